/*
 * Each of the three waits pairs a one-shot callback that resumes a CancellableContinuation<Unit>
 * with a (Throwable?) -> Unit handler that undoes that callback's registration. The handlers
 * ignore the cause, so they act the same however the wait ended.
 */
package app.ui.effects

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// The listeners behind awaitLayoutChange and awaitScrollIdle: each resumes its continuation once, and the removers
// take them off when the wait is cancelled.

class LayoutChangeListener(private val cont: CancellableContinuation<Unit>) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // The listener removes itself before resuming, so a later layout pass cannot reach it
        // again.
        view.removeOnLayoutChangeListener(this)
        // isActive is false once the wait was cancelled or already resumed, and in that case
        // nothing is resumed.
        if (cont.isActive) cont.resume(Unit)
    }
}

/**
 * The listener is removed from the group given here, so it must be the same view the listener was
 * added to.
 */
class LayoutChangeRemover(private val group: ViewGroup, private val listener: View.OnLayoutChangeListener) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = group.removeOnLayoutChangeListener(listener)
}

class FrameCallback(private val cont: CancellableContinuation<Unit>) : Runnable {
    override fun run() {
        // A callback that runs after cancellation does nothing.
        if (cont.isActive) cont.resume(Unit)
    }
}

class RemoveFrameCallback(private val view: View, private val callback: Runnable) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // removeCallbacks drops the runnable only while it is still queued; after it has run, this
        // call has no effect.
        view.removeCallbacks(callback)
    }
}

class ScrollIdleListener(private val cont: CancellableContinuation<Unit>) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the idle state ends the wait, so dragging and settling leave the listener attached.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.removeOnScrollListener(this)
            if (cont.isActive) cont.resume(Unit)
        }
    }
}

class RemoveScrollListener(
    private val recyclerView: RecyclerView,
    private val listener: RecyclerView.OnScrollListener
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = recyclerView.removeOnScrollListener(listener)
}
