/*
 * Ties a MotionLayout's progress and its parent AppBarLayout's elevation to how far the app bar
 * has collapsed. On attach it registers as the app bar's offset listener, and it unregisters on
 * detach. It also finds the collapsed title view and applies the stored max width to it.
 */
package com.privovik.squireui.layouts

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.privovik.SquireHobokenHair.R
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.internal.h_2

class CollapsingToolbarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,  defStyleAttr: Int = 0
) : MotionLayout(context, attrs, defStyleAttr), AppBarLayout.OnOffsetChangedListener {

    /**
     * Elevation is progress times this value, so the app bar reaches this elevation when fully
     * collapsed.
     */
    private val elevationScale: Float
    private var collapsedTitleView: TextView? = null
    private var _elevationHandlingEnabled = true

    /**
     * -1 means no limit. A value set before attach is stored here and applied once the title view
     * is found.
     */
    var collapsedTitleMaxWidth: Int = -1
        set(value) {
            collapsedTitleView?.maxWidth = value
            field = value
        }

    var elevationHandlingEnabled : Boolean
        get() = _elevationHandlingEnabled
        set(value) {
            // Disabling clears the app bar's elevation at once. While disabled, offset changes
            // update neither elevation nor motion progress.
            if(!value) {
                (parent as AppBarLayout).elevation = 0f
            }
            _elevationHandlingEnabled = value
        }

    init {
        elevationScale = h_2.h(8, resources).toFloat()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? AppBarLayout)?.addOnOffsetChangedListener(this)
        collapsedTitleView = findViewById(R.id.collapsedTitle)
        if (collapsedTitleMaxWidth != -1) collapsedTitleView?.maxWidth = collapsedTitleMaxWidth
    }

    override fun onDetachedFromWindow() {
        (parent as? AppBarLayout)?.removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        if(!elevationHandlingEnabled) return
        val totalScrollRange = appBarLayout.totalScrollRange
        // A zero scroll range would divide by zero, so nothing is updated.
        if (totalScrollRange == 0) return
        // The offset is 0 when expanded and negative while collapsing. For example, offset -150
        // with range 300 gives progress 0.5.
        val progress = -offset.toFloat() / totalScrollRange.toFloat()
        setProgress(progress)
        appBarLayout.elevation =  progress * elevationScale
    }

}
