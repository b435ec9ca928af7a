/*
 * Draws an animated rounded border behind a ConstraintLayout's children. A child view stretched to
 * the parent's edges carries a transparent shape drawable whose stroke is the visible border. Each
 * configurable property sits in a delegate whose callback rebuilds animatorSet, because the
 * animators capture their values when built. playBorderAnimation, also run at the end of init,
 * re-enables the border and plays the stroke width, stroke color and, when animateFromInvisible is
 * true, margin animations together.
 */
package com.privovik.squireui.widgets

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import colorutils.getResourceColor
import com.privovik.SquireHobokenHair.R
import com.google.android.material.shape.MaterialShapeDrawable as g_2
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel as j_2
import delegates.ObservableValue as NotifyingProperty
import kotlin.math.roundToInt
import kotlin.reflect.KProperty

class CardBorderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @get:ColorInt
    var strokeDefaultColor by NotifyingProperty(getResourceColor(R.color.systemGray4, context)) {
        rebuildAnimator(this)
    }

    @get:ColorInt
    var strokeDarkerColor by NotifyingProperty(getResourceColor(R.color.systemGray2, context)) {
        rebuildAnimator(this)
    }

    private val strokeNormalWidth by
        NotifyingProperty(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)) {
            rebuildAnimator(this)
        }

    private val strokeBigWidth by
        NotifyingProperty(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)) {
            rebuildAnimator(this)
        }

    /**
     * When true, the stroke grows from zero and the border scales in from inset margins; when
     * false, the stroke starts at its normal width and the margins are not animated.
     */
    private var animateFromInvisible by NotifyingProperty(true) { rebuildAnimator(this) }

    private var borderRadius by
        NotifyingProperty(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19f, resources.displayMetrics)) {
            rebuildAnimator(this)
        }

    private var borderMargins by
        NotifyingProperty(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)) {
            rebuildAnimator(this)
        }

    internal val borderView = View(context)
    internal lateinit var bgShapeDrawable: g_2

    /**
     * Its callback swaps the border's background between bgShapeDrawable and null, so
     * bgShapeDrawable must be assigned before the flag is first set.
     */
    @JvmField
    val borderEnabledDelegate = NotifyingProperty(true) { borderEnabled ->
        borderView.background = if (borderEnabled) {
            bgShapeDrawable
        } else {
            null
        }
    }
    var isBorderEnabled by borderEnabledDelegate

    /** isBorderEnabled, under the name the card binders read. */
    val borderEnabled: Boolean get() = isBorderEnabled

    init {
        // Index 2 is the radius, 1 the margins and 0 the animate-from-invisible flag, each falling
        // back to the default above. These assignments can run rebuild callbacks before
        // bgShapeDrawable exists; that works because the animators read it only inside their
        // update listeners.
        context.obtainStyledAttributes(attrs, R.styleable.CardBorderLayout, defStyleAttr, 0).run {
            borderRadius = getDimension(2, borderRadius)
            borderMargins = getDimension(1, borderMargins)
            animateFromInvisible = getBoolean(0, animateFromInvisible)
            recycle()
        }

        // Constrains all four sides of the border view to the parent
        val borderLayoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
            // 0 is ConstraintLayout's parent id, and with a 0 by 0 size these constraints make the
            // border view fill the layout.
            leftToLeft = 0
            topToTop = 0
            rightToRight = 0
            bottomToBottom = 0
        }
        // Index 0 draws it behind every other child.
        addView(borderView, 0, borderLayoutParams)

        // Rounded corner treatment on every corner, sized to the border radius
        val shapeBuilder = j_2.Builder()
        val cornerTreatment = RoundedCornerTreatment()
        // Each setter also applies the treatment's own corner size when it has one.
        shapeBuilder.setTopLeftCorner(cornerTreatment)
        shapeBuilder.setTopRightCorner(cornerTreatment)
        shapeBuilder.setBottomRightCorner(cornerTreatment)
        shapeBuilder.setBottomLeftCorner(cornerTreatment)
        shapeBuilder.setAllCornerSizes(borderRadius)

        val shape = g_2(shapeBuilder.build())
        shape.fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
        borderView.background = shape
        bgShapeDrawable = shape

        // Ensures that animatorSet is initialised even if no assignment above triggered a rebuild.
        rebuildAnimator(this)
        playBorderAnimation()
    }

    private fun getScaleUpAnimator(): ValueAnimator {
        // The border starts inset by twice borderMargins and shrinks to zero over 300 ms: the 4dp
        // default at density 2 is 8px, so it animates from 16px to 0.
        val diff = 2 * borderMargins
        val valueAnimator = ValueAnimator.ofInt(diff.roundToInt(), 0)
        valueAnimator.duration = 300
        valueAnimator.addUpdateListener { animator ->
            val margin = animator.animatedValue as Int
            (borderView.layoutParams as ViewGroup.MarginLayoutParams).setMargins(margin, margin, margin, margin)
            borderView.requestLayout()
        }
        return valueAnimator
    }

    private fun getStrokeColorAnimator(): ValueAnimator {
        return ValueAnimator
            .ofArgb(strokeDefaultColor, strokeDarkerColor, strokeDefaultColor)
            .apply {
                duration = 600
                addUpdateListener {
                    bgShapeDrawable.setStrokeColor(ColorStateList.valueOf(it.animatedValue as Int))
                }
            }
    }

    private fun getStrokeWidthAnimator(): ValueAnimator {
        val normalWidth = if (animateFromInvisible) {
            0f
        } else {
            strokeNormalWidth
        }
        return ValueAnimator
            .ofFloat(normalWidth, strokeBigWidth, strokeNormalWidth)
            .apply {
                duration = 600
                addUpdateListener {
                    bgShapeDrawable.strokeWidth = it.animatedValue as Float
                }
            }
    }

    private fun rebuildAnimator(layout: CardBorderLayout) {
        layout.animatorSet = layout.createAnimatorSet()
    }

    fun createAnimatorSet(): AnimatorSet {
        return AnimatorSet().apply {
            val animators = mutableListOf<Animator>(
                getStrokeWidthAnimator(),
                getStrokeColorAnimator()
            )
            if (animateFromInvisible) {
                animators += getScaleUpAnimator()
            }
            playTogether(animators)
        }
    }

    lateinit var animatorSet: AnimatorSet

    fun playBorderAnimation() {
        // Setting the flag restores bgShapeDrawable as the background if the border was disabled.
        isBorderEnabled = true
        // The animation runs to its final values: 1dp stroke, default color, zero margins.
        animatorSet.start()
    }

    companion object {
        /** The delegated properties in the order they are declared, as the card binders index them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            CardBorderLayout::strokeDefaultColor, CardBorderLayout::strokeDarkerColor, CardBorderLayout::strokeNormalWidth,
            CardBorderLayout::strokeBigWidth, CardBorderLayout::animateFromInvisible, CardBorderLayout::borderRadius,
            CardBorderLayout::borderMargins, CardBorderLayout::isBorderEnabled
        )
    }
}
