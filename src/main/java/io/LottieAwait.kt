/*
 * Suspends the coroutine until the view's current animation ends or is cancelled. It attaches a
 * listener that resumes the coroutine and removes that listener on either outcome.
 */
package io

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the running animation ends (or is cancelled); the caller starts it. */
suspend fun LottieAnimationView.awaitAnimationComplete() {
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The listener removes itself here so it fires only once. isActive stops a resume
                // after the coroutine was cancelled.
                removeAnimatorListener(this)
                if (cont.isActive) cont.resume(Unit)
            }

            override fun onAnimationCancel(animation: Animator) {
                onAnimationEnd(animation)
            }
        }
        cont.invokeOnCancellation { removeAnimatorListener(listener) }
        addAnimatorListener(listener)
    }
}
