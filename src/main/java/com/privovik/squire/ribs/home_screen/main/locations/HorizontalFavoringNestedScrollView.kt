/*
 * NestedScrollView that holds back from intercepting a gesture until the tracked pointer has moved
 * vertically at least touchSlop from where it went down, so smaller moves stay with its children,
 * such as horizontal scrollers. ACTION_DOWN inside the first child records the pointer id and y,
 * and ACTION_MOVE compares against them. ACTION_UP clears the pointer. When no pointer is tracked,
 * and for other actions, the decision is left to NestedScrollView.
 */
package com.privovik.squire.ribs.home_screen.main.locations

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.google.gson.internal.h_2
import kotlin.math.abs

class HorizontalFavoringNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    private val touchSlop: Float = h_2.g(40f, resources)
    /**
     * Set from the down event and compared in the same pixel units as MotionEvent y.
     */
    private var downY = 0
    private var activePointerId = MotionEvent.INVALID_POINTER_ID

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val y = ev.y.toInt()
                val x = ev.x.toInt()

                // A down outside the content leaves no pointer tracked, so later moves go straight
                // to the superclass.
                if (!inChild(x, y)) {
                    activePointerId = MotionEvent.INVALID_POINTER_ID
                    return super.onInterceptTouchEvent(ev)
                }

                downY = y

                // Tracks the pointer that started the gesture, the event's first pointer.
                activePointerId = ev.getPointerId(0)
            }

            MotionEvent.ACTION_MOVE -> {
                val pointerId = activePointerId

                if (pointerId == MotionEvent.INVALID_POINTER_ID) {
                    return super.onInterceptTouchEvent(ev)
                }

                val pointerIndex = ev.findPointerIndex(pointerId)

                // The tracked pointer is absent from this event, so the distance check cannot be
                // made.
                if (pointerIndex == -1) {
                    return super.onInterceptTouchEvent(ev)
                }

                val y = ev.getY(pointerIndex).toInt()
                val yDiff = abs(y - downY)

                // Small vertical movement is left to horizontally scrolling children
                if (yDiff < touchSlop) {
                    // Returning without calling super also skips NestedScrollView's own drag check
                    // for this event; e.g. a y difference below touchSlop never starts the scroll
                    // here.
                    return false
                }
            }

            MotionEvent.ACTION_UP -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
            }
        }

        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Hit-tests against the first child in content coordinates: its top and bottom are shifted by
     * scrollY, while x is not shifted. With no child, the result is false.
     */
    private fun inChild(x: Int, y: Int): Boolean {
        if (childCount > 0) {
            val child = getChildAt(0)
            return !(y < child.top - scrollY
                    || y >= child.bottom - scrollY
                    || x < child.left
                    || x >= child.right)
        }

        return false
    }
}
