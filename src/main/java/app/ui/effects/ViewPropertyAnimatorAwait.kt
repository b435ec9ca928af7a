/*
 * Bridges a ViewPropertyAnimator's end callback to a suspending call.
 */
package app.ui.effects

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until this view animation ends; cancelling the caller cancels it. */
suspend fun ViewPropertyAnimator.awaitViewPropertyAnimator() {
    suspendCancellableCoroutine<Unit> { cont ->
        cont.invokeOnCancellation {
            // The listener is cleared before cancel, so the end callback that cancel fires cannot
            // resume the cancelled continuation.
            setListener(null)
            cancel()
        }
        setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The animator belongs to the view and is reused, so a listener left here would
                // also fire for later animations.
                setListener(null)
                cont.resume(Unit)
            }
        })
    }
}
