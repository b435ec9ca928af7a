/*
 * Holds splash state that must be changed on the main thread and publishes it through a shared
 * flow. While updates are postponed, updateState keeps only the latest state, and
 * postponeStateUpdates(false) emits it later. An emitted Error state forwards the display host to
 * createRouter() when resetPending is set, then clears the flag. Subclasses supply the result
 * request, screens and content source.
 */
package app.splash

import android.os.Looper
import com.privovik.common.utils.AssertionException
import com.privovik.splash.Splash
import com.privovik.splash.SplashArgs
import app.version.AppVersion
import app.navigation2.Screen
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.AppLogger
import app.navigation2.AppRouter

abstract class SplashController {

    /**
     * Extra wait, in milliseconds, that showSplash adds after the requested work.
     */
    val delayMillis = 300L

    /**
     * With one extra slot and DROP_OLDEST, emit never suspends; a slow collector can miss the
     * older of two quick states, and with no replay a late subscriber sees neither.
     */
    private val stateEvents = MutableSharedFlow<Splash.State>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val stateEventsView: MutableSharedFlow<Splash.State> = stateEvents

    private var postponed = false

    private var pendingState: Splash.State? = null

    // When set, the display host is sent to the router once an error state or the splash flow ends.
    var resetPending = false

    abstract suspend fun requestState(h: suspend () -> Unit): Splash.State.OnSplashResultState

    abstract fun createRouter(): Screen
    abstract fun createContentSource(): AppVersion
    abstract fun createTracker(): Screen
    abstract fun getDisplayHost(): AppRouter

    open fun createContentFragment(sourceId: SplashArgs.ContentByContainerId) = ContentFragment().apply {
        setContentArgs(sourceId)
    }

    suspend fun postponeStateUpdates(postponed: Boolean) {
        checkMainThread()
        // Only a change of the flag acts, so a repeated call does nothing.
        if (postponed != this.postponed) {
            this.postponed = postponed
            if (!postponed) {
                pendingState?.let {
                    updateState(it)
                }
            }
        }
    }

    open suspend fun onReady() = Unit

    internal open suspend fun prepare() {
        checkMainThread()
    }

    internal suspend fun updateState(state: Splash.State) {
        checkMainThread()
        // Clearing first means a postponed state replaces any earlier one instead of queuing, so
        // Splash then Error while postponed leaves only Error.
        pendingState = null
        if (postponed) {
            pendingState = state
        } else {
            stateEvents.emit(state)
            when (state) {
                is Splash.State.Error -> {
                    checkMainThread()
                    if (resetPending) {
                        checkMainThread()
                        getDisplayHost().forward(createRouter(), false)
                        resetPending = false
                    }
                }
                else -> Unit
            }
        }
    }

    internal open suspend fun showSplashState() {
        checkMainThread()
        updateState(Splash.State.Splash(createContentSource()))
    }

    companion object {

        // Reports an assertion failure when called off the main thread.
        @JvmStatic
        fun checkMainThread() {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                val error = AssertionException("Failed requirement")
                AppLogger.error(error)
            }
        }

    }

}
