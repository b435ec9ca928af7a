/*
 * Turns vertical nested scrolling of content outside the sheet into at most one callback per
 * direction. onStartNestedScroll arms tracking and clears the running total. onNestedScroll adds
 * each consumed dy and fires once the total reaches the threshold, and onNestedPreFling fires on a
 * fast fling. dispatchScrollOutside picks the callback by sign and latches the total at
 * Int.MAX_VALUE or Int.MIN_VALUE, which blocks repeats until the direction reverses or a new
 * nested scroll starts.
 */
package com.privovik.common.presentation.fragments.bottom_sheet.logic

import android.content.Context
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.gson.internal.h_2
import kotlin.math.absoluteValue
import kotlin.math.roundToInt
import kotlin.math.sign

public class NestedScrollingBottomSheetBehavior<V : ViewGroup>(context: Context) : SquireBottomSheetBehavior<V>(context) {

    // 42dp converted to pixels
    private val nestedScrollThreshold = h_2.g(42f, context.resources).roundToInt()
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity * 3
    private var scrollingInProgress = false
    private var accumulatedScroll = 0
    var nestedScrollActions: NestedScrollActions<V>? = null

    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Tracking applies only when actions are set and the scrolling view sits under a different
        // CoordinatorLayout child than the sheet. Returning true then makes the layout deliver the
        // scroll even when super declines.
        scrollingInProgress = nestedScrollActions != null && child !== directTargetChild
        accumulatedScroll = 0
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type) || scrollingInProgress
    }

    override fun onNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int, consumed: IntArray) {
        if (scrollingInProgress) {
            // A reversal restarts the total, which also clears a latch of the other sign. With a
            // 100 px threshold, +60 then -30 leaves -30, not +30.
            if (dyConsumed != 0 && dyConsumed.toFloat().sign != accumulatedScroll.toFloat().sign) {
                accumulatedScroll = 0
            }
            // Latched totals are left alone, which also keeps the sum from overflowing.
            if (accumulatedScroll != Int.MAX_VALUE && accumulatedScroll != Int.MIN_VALUE) {
                accumulatedScroll += dyConsumed
                if (accumulatedScroll.absoluteValue >= nestedScrollThreshold) {
                    dispatchScrollOutside(accumulatedScroll.toFloat().sign)
                }
            }
        }
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, type: Int) {
        scrollingInProgress = false
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
    }

    override fun onNestedPreFling(coordinatorLayout: CoordinatorLayout, child: V, target: View, velocityX: Float, velocityY: Float): Boolean =
            if (scrollingInProgress && velocityY.absoluteValue > minFlingVelocity) {
                // A latch of either sign makes dispatchScrollOutside return, so a fling in the
                // opposite direction fires nothing in this gesture.
                dispatchScrollOutside(velocityY.sign)
                super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
            } else {
                super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY)
            }

    fun dispatchScrollOutside(accumulatedScroll: Float) {
        when {
            // The parameter shadows the field and only its sign matters: positive picks the up
            // callback, and zero or negative the down one.
            this.accumulatedScroll == Int.MAX_VALUE || this.accumulatedScroll == Int.MIN_VALUE -> return
            accumulatedScroll > 0 -> {
                this.accumulatedScroll = Int.MAX_VALUE
                nestedScrollActions?.onOutsideContentScrolledUp?.invoke(this)
            }
            else -> {
                this.accumulatedScroll = Int.MIN_VALUE
                nestedScrollActions?.onOutsideContentScrolledDown?.invoke(this)
            }
        }
    }

    /**
     * Actions invoked when a nested scroll outside the sheet's own content passes the threshold.
     *
     * @property onOutsideContentScrolledUp is called for an upward scroll
     * @property onOutsideContentScrolledDown is called for a downward scroll
     */
    public data class NestedScrollActions<V : ViewGroup>(
            val onOutsideContentScrolledUp: ((NestedScrollingBottomSheetBehavior<V>) -> Unit),
            val onOutsideContentScrolledDown: ((NestedScrollingBottomSheetBehavior<V>) -> Unit)
    )
}
