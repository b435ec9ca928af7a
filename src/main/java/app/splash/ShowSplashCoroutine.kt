/*
 * Runs the splash sequence on a controller: shows the splash state, awaits requestState, emits its
 * result, waits for the first Content state on the state events, calls onReady, then forwards the
 * display host if a reset is pending.
 */
package app.splash

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

suspend fun SplashController.showSplash(h: suspend () -> Unit) = coroutineScope {
    supervisorScope {
        showSplashState()
        val result = requestState {
            h()
            delay(delayMillis)
        }
        // join holds back onReady until first() has seen a Content state on stateEventsView.
        launch {
            WaitTillContentShownFlow(stateEventsView).first()
        }.also {
            updateState(result)
        }.join()
        onReady()
    }
    SplashController.checkMainThread()
    if (resetPending) {
        SplashController.checkMainThread()
        getDisplayHost().forward(createRouter(), false)
        resetPending = false
    }
}
