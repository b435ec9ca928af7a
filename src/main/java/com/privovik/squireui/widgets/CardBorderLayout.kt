package com.privovik.squireui.widgets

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
import colors.getResourceColor
import com.privovik.SquireHobokenHair.R
import delegates.NotifyingProperty
import zs.g_2
import zs.j_2
import kotlin.math.roundToInt

/**
 * A ConstraintLayout that draws an animated rounded stroke in a view placed behind its children.
 */
class CardBorderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @ColorInt
    var strokeDefaultColor by NotifyingProperty(getResourceColor(R.color.systemGray4, context)) {
        rebuildAnimator(this)
    }

    @ColorInt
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

    private var animateFromInvisible by NotifyingProperty(true) { rebuildAnimator(this) }

    private var borderRadius by
        NotifyingProperty(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 19f, resources.displayMetrics)) {
            rebuildAnimator(this)
        }

    private var borderMargins by
        NotifyingProperty(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics)) {
            rebuildAnimator(this)
        }

    private val borderView = View(context)
    internal lateinit var bgShapeDrawable: g_2

    /**
     * Disabling removes the background, hiding the stroke. Enabling restores the same drawable, so
     * its last stroke width and color come back with it.
     */
    var isBorderEnabled by NotifyingProperty(true) { borderEnabled ->
        borderView.background = if (borderEnabled) {
            bgShapeDrawable
        } else {
            null
        }
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CardBorderLayout, defStyleAttr, 0).run {
            // Each attribute falls back to the dp defaults above: 19dp radius, 4dp margins,
            // animateFromInvisible true.
            borderRadius = getDimension(2, borderRadius)
            borderMargins = getDimension(1, borderMargins)
            animateFromInvisible = getBoolean(0, animateFromInvisible)
            recycle()
        }

        // Constrains all four sides of the border view to the parent
        val borderLayoutParams = ConstraintLayout.LayoutParams(0, 0).apply {
            l = 0
            i = 0
            t = 0
            v = 0
        }
        // Index 0 puts the border beneath every child added afterwards, including those inflated
        // from XML.
        addView(borderView, 0, borderLayoutParams)

        // Rounded corner treatment on every corner, sized to the border radius
        val shapeBuilder = j_2.a_2()
        val cornerTreatment = l4.a_2.s(0)
        shapeBuilder.a = cornerTreatment
        val firstCornerSize = j_2.a_2.b(cornerTreatment)
        if (firstCornerSize != -1.0f) {
            shapeBuilder.f(firstCornerSize)
        }
        shapeBuilder.b = cornerTreatment
        val secondCornerSize = j_2.a_2.b(cornerTreatment)
        if (secondCornerSize != -1.0f) {
            shapeBuilder.g(secondCornerSize)
        }
        shapeBuilder.c = cornerTreatment
        val thirdCornerSize = j_2.a_2.b(cornerTreatment)
        if (thirdCornerSize != -1.0f) {
            shapeBuilder.e(thirdCornerSize)
        }
        shapeBuilder.d = cornerTreatment
        val fourthCornerSize = j_2.a_2.b(cornerTreatment)
        if (fourthCornerSize != -1.0f) {
            shapeBuilder.d(fourthCornerSize)
        }
        shapeBuilder.c(borderRadius)

        val shape = g_2(j_2(shapeBuilder))
        shape.n(ColorStateList.valueOf(Color.TRANSPARENT))
        borderView.background = shape
        bgShapeDrawable = shape

        // animatorSet is lateinit and must be assigned before playBorderAnimation runs.
        animatorSet = createAnimatorSet()
        playBorderAnimation()
    }

    private fun getScaleUpAnimator(): ValueAnimator {
        // Margins shrink from twice borderMargins to 0 over 300 ms. For example, 4dp at density 2
        // is 8px, so the margins go from 16px to 0.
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
        // Default to darker and back in 600 ms, so the stroke ends on the color it started with.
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
        // With animateFromInvisible the stroke grows from 0 to 2dp and settles at 1dp. Otherwise
        // it starts at 1dp.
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
            val animators = mutableListOf(
                getStrokeWidthAnimator(),
                getStrokeColorAnimator()
            )
            // The scale-up is only added when starting invisible. Otherwise the border's margins
            // are left unchanged.
            if (animateFromInvisible) {
                animators += getScaleUpAnimator()
            }
            playTogether(animators)
        }
    }

    internal lateinit var animatorSet: AnimatorSet

    fun playBorderAnimation() {
        isBorderEnabled = true
        // end() right after start() moves every animator to its final value at once: 1dp stroke,
        // default color, zero margins.
        animatorSet.start()

        animatorSet.end()
    }
}
