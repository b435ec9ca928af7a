/*
 * Builds a round card button that shows a centered icon while idle and a centered indeterminate
 * spinner while processing. Every constructor runs applyAttributes once, which rounds the card,
 * reads colors, icon and sizes from XML attributes when any are given, and adds both children
 * centered. Setting state calls updateVisibility, which shows one child at a time and enables the
 * card only in Idle.
 */
package com.privovik.squireui.buttons

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.privovik.SquireHobokenHair.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.gson.internal.h_2
import kotlin.math.roundToInt

class CircleIconButton : MaterialCardView {

    /**
     * Fallback width and height for both children when no size attribute is given.
     */
    private val defaultSize = h_2.g(24.0f, resources)

    private val icon = ImageView(context)
    private val spinner = ProgressBar(context)

    enum class CircleButtonState {
        Idle, Processing
    }

    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        applyAttributes(context, attrs)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The initializer stores Idle without running the setter, so applyAttributes calls
     * updateVisibility itself to apply it.
     */
    var state = CircleButtonState.Idle
        set(value) {
            field = value
            updateVisibility()
        }

    /**
     * Runs after the property initializers, so icon, spinner and state already exist. Corner size
     * is half the height: a 48 by 48 card gets 24 on each corner, a full circle, and a wider card
     * becomes a pill.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // the same corner size on all four corners
        shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCornerSizes(CornerSize { bounds -> bounds.height() / 2 }).build()
        preventCornerOverlap = false
        var iconSpecifiedSize = defaultSize
        var spinnerSpecifiedSize = defaultSize
        // Without attributes, the card keeps its default background and ripple, and both children
        // use defaultSize.
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.CircleIconButton)
            try {
                setCardBackgroundColor(
                    ta.getColor(
                        DEFAULT_INDEX,
                        h_2.o(R.attr.squireColorPrimary, context)
                    )
                )
                setRippleColor(
                    ta.getColorStateList(7)
                        ?: ContextCompat.getColorStateList(context, R.color.ripple_on_primary_color)
                )
                ta.getDrawable(1)?.let { drawable ->
                    icon.setImageDrawable(drawable)
                }
                ta.getColorStateList(3)
                    ?.let { iconTint ->
                        icon.imageTintList = iconTint
                    }
                iconSpecifiedSize =
                    ta.getDimension(2, iconSpecifiedSize)
                // Falls back to the icon size just read, not to defaultSize, so setting only the
                // icon size sizes both children.
                spinnerSpecifiedSize =
                    ta.getDimension(5, iconSpecifiedSize)
                ta.getDrawable(4)?.let { drawable ->
                    spinner.indeterminateDrawable = drawable
                }
                // Runs after the optional drawable swap, so the tint lands on whichever
                // indeterminate drawable is current.
                spinner.indeterminateDrawable.setTintList(
                    ta.getColorStateList(6)
                        ?: ColorStateList.valueOf(h_2.o(R.attr.squireColorSecondary, context))
                )
            } finally {
                // Sits in finally so the typed array is recycled even if a read throws.
                ta.recycle()
            }
        }

        icon.scaleType = ImageView.ScaleType.FIT_CENTER
        icon.layoutParams = FrameLayout.LayoutParams(iconSpecifiedSize.roundToInt(), iconSpecifiedSize.roundToInt())
            .apply {
                gravity = Gravity.CENTER
            }
        addView(icon)

        spinner.layoutParams =
            FrameLayout.LayoutParams(spinnerSpecifiedSize.roundToInt(), spinnerSpecifiedSize.roundToInt()).apply {
                gravity = Gravity.CENTER
            }
        spinner.isIndeterminate = true
        addView(spinner)

        updateVisibility()
    }

    /**
     * Processing disables the card, so clicks are ignored until state returns to Idle.
     */
    private fun updateVisibility() {
        when (state) {
            CircleButtonState.Idle -> {
                spinner.visibility = View.GONE
                icon.visibility = View.VISIBLE
                isEnabled = true
            }
            CircleButtonState.Processing -> {
                spinner.visibility = View.VISIBLE
                icon.visibility = View.GONE
                isEnabled = false
            }
        }
    }

    /**
     * Replaces only the image; visibility still follows state.
     */
    fun setIconDrawable(icon: Drawable) {
        this.icon.setImageDrawable(icon)
    }

    fun setIconRes(@DrawableRes resId: Int) {
        this.icon.setImageResource(resId)
    }
}
