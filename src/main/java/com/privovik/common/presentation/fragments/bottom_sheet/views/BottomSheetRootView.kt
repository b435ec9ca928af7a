/*
 * A vertical root layout for bottom sheets that tracks layout requests arriving while its children
 * draw. dispatchDraw raises a flag for a draw that began with no layout pending. requestLayout
 * records the first request made inside that draw, and onLayout clears the record.
 * findDetachedChild walks down through views with pending layout to find the one responsible that
 * is not a direct child.
 */
package com.privovik.common.presentation.fragments.bottom_sheet.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.activity.n_2

class BottomSheetRootView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BottomSheetLinearLayout(context, attrs) {

    private var dispatchingDraw = false
    /**
     * Null until a layout request arrives during a flagged draw; the next onLayout resets it to
     * null.
     */
    private var layoutRequestPending: Boolean? = null

    /**
     * Follows the children that requested layout down to the one that is not a direct child
     * of this view. Returns the view itself when none is left and null when several are.
     */
    fun findDetachedChild(view: View?): View? {
        if (view !is ViewGroup) return view
        // Duplicates are dropped before recursing, and results whose parent is this view are
        // removed; a null from an ambiguous branch stays in the list.
        val nestedInvalidChildren = n_2.q(view)
            .filter(IsLayoutRequestedFunction)
            .toSet()
            .map(::findDetachedChild)
            .filterNot { it?.parent == this }
        // Example: two nested groups each resolving to a non-direct child give size 2 and null; a
        // single surviving null also yields null.
        return when (nestedInvalidChildren.size) {
            0 -> view
            1 -> nestedInvalidChildren.single()
            else -> null
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The flag is set only when the draw starts with no layout pending, and it is cleared
        // after super returns.
        if (!isLayoutRequested) {
            dispatchingDraw = true
        }
        super.dispatchDraw(canvas)
        dispatchingDraw = false
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        layoutRequestPending = null
    }

    override fun requestLayout() {
        super.requestLayout()
        if (dispatchingDraw && layoutRequestPending == null) {
            layoutRequestPending = true
        }
    }

    /**
     * A single reusable predicate object passed to filter in findDetachedChild.
     */
    private object IsLayoutRequestedFunction : (View) -> Boolean {
        override fun invoke(view: View) = view.isLayoutRequested
    }
}
