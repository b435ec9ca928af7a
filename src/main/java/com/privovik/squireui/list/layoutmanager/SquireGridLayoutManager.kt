/*
 * Grid layout manager whose scrolling can be switched off at runtime with a flag, while layout and
 * spans behave as in GridLayoutManager.
 */
package com.privovik.squireui.list.layoutmanager

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager

class SquireGridLayoutManager : GridLayoutManager {

    constructor(context: Context, spanCount: Int) : super(context, spanCount)

    constructor(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) : super(context, spanCount, orientation, reverseLayout)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * When false, both scroll checks report false and the list ignores scroll gestures; when true,
     * the grid's own orientation decides.
     */
    @JvmField
    var scrollingEnabled = true

    override fun canScrollHorizontally() = scrollingEnabled && super.canScrollHorizontally()

    override fun canScrollVertically() = scrollingEnabled && super.canScrollVertically()

}
