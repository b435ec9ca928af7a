/*
 * Turns Android animation and view callbacks into suspending calls. Each function suspends in
 * suspendCancellableCoroutine, registers a one-shot listener or callback that resumes the
 * coroutine, and unregisters or cancels it if the coroutine is cancelled. None of them starts an
 * animation, so the caller must start the animator or have started it already. awaitScrollIdle
 * suspends twice: first for one animation frame, then for a scroll listener only if the list is
 * still scrolling.
 */
package app.ui.effects

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import com.privovik.squireui.list.SquireRecyclerView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("NOTHING_TO_INLINE")
suspend inline fun awaitAnimator(
    animator: Animator
) {
    suspendCancellableCoroutine<Unit> { cont ->
        cont.invokeOnCancellation { animator.cancel() }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Removing itself keeps the listener from resuming the continuation a second time
                // if the animator is run again.
                animation.removeListener(this)
                cont.resume(Unit)
            }
        })
    }
}

@Suppress("NOTHING_TO_INLINE")
suspend inline fun awaitViewPropertyAnimator(
    viewAnimator: ViewPropertyAnimator
) {
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animation.removeListener(this)
                viewAnimator.setListener(null)
                cont.resume(Unit)
            }
        }
        cont.invokeOnCancellation {
            // Clearing the listener before cancel keeps onAnimationEnd from resuming a coroutine
            // that is already cancelled.
            viewAnimator.setListener(null)
            viewAnimator.cancel()
        }
        viewAnimator.setListener(listener)
    }
}

suspend fun awaitLayoutChange(
    group: ViewGroup
) {
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = LayoutChangeListener(cont)

        cont.invokeOnCancellation(LayoutChangeRemover(group, listener))

        group.addOnLayoutChangeListener(listener)
    }
}

suspend fun awaitScrollIdle(
    recyclerView: SquireRecyclerView
) {
    suspendCancellableCoroutine<Unit> { cont ->
        val frameCallback = FrameCallback(cont)

        cont.invokeOnCancellation(RemoveFrameCallback(recyclerView, frameCallback))

        // Waiting one frame lets the work posted for the current frame run before scrollState is
        // read below.
        recyclerView.postOnAnimation(frameCallback)
    }

    return when (recyclerView.scrollState) {
        SCROLL_STATE_IDLE -> {
            // Already idle after the frame, so there is no scroll state change to wait for.
            return
        }

        else -> suspendCancellableCoroutine { cont ->
            val scrollListener = ScrollIdleListener(cont)

            recyclerView.addOnScrollListener(scrollListener)
            cont.invokeOnCancellation(RemoveScrollListener(recyclerView, scrollListener))
        }
    }
}
