/*
 * Holds one RxJava subscription and disposes it when the observed lifecycle reaches ON_DESTROY, so
 * registering this observer ties the subscription's end to that lifecycle.
 */
package com.privovik.squire.ribs.home_screen.main.appointments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.disposables.Disposable

class DisposeOnDestroy(subscription: Disposable) : LifecycleObserver {

    private val disposable: Disposable = subscription

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        disposable.dispose()
    }
}
