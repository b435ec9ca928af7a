/*
 * Wraps NestedScrollView with a switch that can turn scrolling off. While scrollEnabled is false,
 * the view neither intercepts nor consumes touches, and it asks its ancestors not to intercept
 * either.
 */
package com.privovik.squire.screens.booking_flow_v3.cart.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class CartNestedScrollView : NestedScrollView {

    /**
     * Read on every touch callback, so changing it takes effect from the next event.
     */
    var scrollEnabled = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        if (scrollEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            // On a ViewGroup, this request is also passed up to the parents, so no outer scroller
            // claims the gesture. Returning false leaves the events to the children.
            requestDisallowInterceptTouchEvent(true)
            false
        }

    override fun onTouchEvent(ev: MotionEvent): Boolean =
        if (scrollEnabled) {
            // Keep the parent from stealing the drag once scrolling has started
            if (ev.actionMasked == MotionEvent.ACTION_MOVE) {
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            super.onTouchEvent(ev)
        } else {
            // Returning false here means the view does not consume the event. If it was
            // ACTION_DOWN, the rest of that gesture is not delivered to this view.
            requestDisallowInterceptTouchEvent(true)
            false
        }
}
