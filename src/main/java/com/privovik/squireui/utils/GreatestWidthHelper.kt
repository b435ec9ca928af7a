package com.privovik.squireui.utils

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A constraint helper to set all views to the same width as the widest element.
 */
class GreatestWidthHelper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(context, attrs, defStyleAttr) {

    var maxWidth = 0

    // Finds the widest of the referenced views
    override fun updatePostMeasure(container: ConstraintLayout) {
        // Reset on every pass so a view that has since shrunk cannot keep an older, larger width.
        maxWidth = 0
        for (i in 0 until mCount) {
            val view = container.getViewById(mIds.get(i))
            if (view.measuredWidth > maxWidth) maxWidth = view.measuredWidth
        }
    }

    // Stretches every narrower referenced view to the widest width
    override fun updatePostLayout(container: ConstraintLayout) {
        for (i in 0 until mCount) {
            val view = container.getViewById(mIds.get(i))
            // Only views whose measured width differs get new layout params; views already at
            // maxWidth are left as they are.
            if (view.measuredWidth != maxWidth) {
                val params = view.layoutParams
                params.width = maxWidth
                view.layoutParams = params
            }
        }
    }
}
