/*
 * Shows an animated vector drawable while loading is true and keeps the view invisible otherwise.
 * The init block loads the drawable from the styled attributes, sets it as the image and hides the
 * view; after that, the loading setter and the attach and detach callbacks start or stop it. Every
 * stop clears animation callbacks first, and each start registers a new
 * ProcessingIndicatorAnimationCallback for this view.
 */
package com.privovik.squireui.indicators

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.privovik.SquireHobokenHair.R
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import indicators.loading.ProcessingIndicatorAnimationCallback

class ProcessingIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireProcessingIndicator
) : AppCompatImageView(
    context,
    attrs,
    defStyleAttr
) {
    private var animationHolder: AnimatedVectorDrawableCompat? = null

    /**
     * Repeating the current value does nothing, so repeated true calls neither restart the
     * animation nor add callbacks.
     */
    var loading: Boolean = false
        set(loading) {
            if (loading != field) {
                field = loading

                if (loading) {
                    visibility = View.VISIBLE
                    animationHolder?.registerAnimationCallback(ProcessingIndicatorAnimationCallback(this))
                    animationHolder?.start()
                } else {
                    stopAndHide()
                }
            }
        }

    init {
        scaleType = ImageView.ScaleType.FIT_XY

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.ProcessingIndicator,
            defStyleAttr,
            R.style.SquireProcessingIndicator
        )

        val animationResource = a.getResourceId(
            0,
            0
        )

        // 0 means the attribute at index 0 had no resource; animationHolder then stays null and
        // every later ?. call is skipped.
        if (animationResource == 0) {
            timber.log.Timber.Forest.d("Processing indicator's drawable is null. Check it.")
        } else {
            animationHolder = AnimatedVectorDrawableCompat.create(
                context,
                animationResource
            )

            setImageDrawable(animationHolder)
        }

        a.recycle()
        stopAndHide()
    }

    private fun stopAndHide() {
        animationHolder?.clearAnimationCallbacks()
        animationHolder?.stop()
        visibility = View.INVISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (loading) {
            visibility = View.VISIBLE
            // Cleared first because the setter may have registered a callback before the view was
            // attached.
            animationHolder?.clearAnimationCallbacks()
            animationHolder?.registerAnimationCallback(ProcessingIndicatorAnimationCallback(this))
            animationHolder?.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Leaves loading as it was, so reattaching restarts the animation.
        stopAndHide()
    }
}
