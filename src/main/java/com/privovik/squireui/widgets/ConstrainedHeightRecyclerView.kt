/*
 * Caps a RecyclerView's height at maxHeight, read from styled attribute index 0.
 */
package com.privovik.squireui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.privovik.SquireHobokenHair.R

open class ConstrainedHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    var maxHeight = 0

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ConstrainedHeightRecyclerView).let {
            // Negative values such as match_parent and wrap_content leave the cap off.
            maxHeight = it.getLayoutDimension(0, maxHeight)
            it.recycle()
        }
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Replaces the parent's spec: with maxHeight 400, the view measures at most 400px even if
        // the parent gave exactly 600.
        val maxHeightSpecOverride = if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, maxHeightSpecOverride)
    }

}
