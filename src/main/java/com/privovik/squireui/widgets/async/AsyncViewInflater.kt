package com.privovik.squireui.widgets.async

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * Inflates a layout in place of its [AsyncViewStub] after the first frame, then runs
 * [onInflated]. Until then, states to render are held back: [postponeRender] keeps the latest and
 * hands it to [render] once the view is in place.
 */
class AsyncViewInflater(
    private val stub: View,
    @LayoutRes private val layout: Int,
    private val onInflated: () -> Unit,
    private val render: (Any?) -> Unit,
) {
    private var inflated = false
    private var pendingState: Any? = null
    private var hasPending = false
    private var released = false

    init {
        stub.post { inflate() }
    }

    private fun inflate() {
        val parent = stub.parent as? ViewGroup ?: return
        if (released) return
        val view = LayoutInflater.from(stub.context).inflate(layout, parent, false)
        val index = parent.indexOfChild(stub)
        parent.removeViewAt(index)
        parent.addView(view, index)
        inflated = true
        onInflated()
        if (hasPending) {
            val state = pendingState
            hasPending = false
            pendingState = null
            render(state)
        }
    }

    /** True while the view is not in place yet; the state is then rendered once it is. */
    fun postponeRender(state: Any?): Boolean {
        if (inflated) return false
        pendingState = state
        hasPending = true
        return true
    }

    fun release() {
        released = true
        pendingState = null
        hasPending = false
    }
}

/**
 * Builds the fragment's [AsyncViewInflater] for the stub that [stub] finds, inflating
 * [layout] (the cart header by default).
 */
class AsyncViewInflaterProvider<S>(
    private val fragment: Fragment,
    private val stub: () -> View,
    private val onInflated: () -> Unit,
    private val render: (S) -> Unit,
    @LayoutRes private val layout: Int = com.privovik.SquireHobokenHair.R.layout.fragment_booking_cart_header,
) : () -> AsyncViewInflater {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): AsyncViewInflater =
        AsyncViewInflater(stub(), layout, onInflated) { render(it as S) }
}

/** Releases an inflater when its owner goes away. */
object AsyncViewInflaterReleaser : (AsyncViewInflater) -> Unit {
    override fun invoke(inflater: AsyncViewInflater) = inflater.release()
}
