// Stand-in for MVICore's com.badoo.mvicore.android.lifecycle extensions (createDestroy, startStop, resumePause), written from the app's callers.
package com.badoo.mvicore.android.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.badoo.binder.Binder

private fun Lifecycle.binder(begin: Lifecycle.Event, end: Lifecycle.Event, f: Binder.() -> Unit): Binder {
    val binder = Binder(active = false)
    binder.f()
    addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            begin -> binder.start()
            end -> binder.stop()
            Lifecycle.Event.ON_DESTROY -> binder.dispose()
            else -> {}
        }
    })
    return binder
}

/** Connections live from ON_CREATE to ON_DESTROY. */
fun Lifecycle.createDestroy(f: Binder.() -> Unit): Binder =
    binder(Lifecycle.Event.ON_CREATE, Lifecycle.Event.ON_DESTROY, f)

/** Connections live from ON_START to ON_STOP, each time. */
fun Lifecycle.startStop(f: Binder.() -> Unit): Binder =
    binder(Lifecycle.Event.ON_START, Lifecycle.Event.ON_STOP, f)

/** Connections live from ON_RESUME to ON_PAUSE, each time. */
fun Lifecycle.resumePause(f: Binder.() -> Unit): Binder =
    binder(Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_PAUSE, f)
