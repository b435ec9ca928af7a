/*
 * Measures its children as a square, with the height always given the same constraint as the
 * width.
 */
package com.privovik.squireui.layouts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is passed for both dimensions, so the height is sized under the width's
        // constraint and any height constraint is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
