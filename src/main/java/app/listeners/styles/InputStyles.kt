/*
 * Two StyleHandler implementations for BaseInputView draw an input's frame as a
 * MaterialShapeDrawable with 8 dp corners and change only its stroke as the input's state changes.
 * applyInitial must run first: it installs the drawable as the container's background and sets the
 * default stroke. If the container already has a background, the drawable is never attached, so
 * the later stroke changes don't show. The filled style is a faint fill with no outline until
 * focus or error. The outlined style keeps a grey 1 dp outline and animates its width on focus.
 */
package app.listeners.styles

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import app.booking.adapters.DimensionAnimationListener
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import listeners.BaseInputView

/**
 * Converts density-independent pixels to pixels for this view's screen; for example, 8f becomes 16
 * px at density 2.
 */
private fun View.dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

/** Filled inputs: a grey field whose outline shows the focus and error colours. */
class FilledInputStyle(private val container: View) : BaseInputView.StyleHandler {
    private val decorator = MaterialShapeDrawable(ShapeAppearanceModel.builder().setAllCornerSizes(container.dp(8f)).build()).apply {
        // ARGB colour with alpha 0x0F over black, so the field is only a faint grey tint over
        // whatever lies behind it.
        fillColor = ColorStateList.valueOf(0x0F000000)
    }

    override fun applyInitial() {
        // An existing background is kept, and then the decorator is not drawn at all.
        if (container.background == null) container.background = decorator
        applyDefault()
    }

    // A zero width and a transparent colour leave no visible outline.
    override fun applyDefault() = decorator.setStroke(0f, Color.TRANSPARENT)

    override fun applyErrorColor(color: Int) = decorator.setStroke(container.dp(1f), color)

    override fun applyFocusedColor(color: Int) = decorator.setStroke(container.dp(1f), color)
}

/** Outlined inputs: a grey outline that thickens to the focus colour and turns the error colour. */
class OutlinedInputStyle(private val container: View) : BaseInputView.StyleHandler {
    val context: Context get() = container.context
    private var focusAnimator: ValueAnimator? = null
    val decorator = MaterialShapeDrawable(ShapeAppearanceModel.builder().setAllCornerSizes(container.dp(8f)).build()).apply {
        fillColor = ColorStateList.valueOf(Color.TRANSPARENT)
    }

    override fun applyInitial() {
        if (container.background == null) container.background = decorator
        applyDefault()
    }

    override fun applyDefault() {
        // Stops a running focus animation before the stroke goes back to 1 dp grey.
        focusAnimator?.cancel()
        decorator.setStroke(container.dp(1f), Color.LTGRAY)
    }

    override fun applyErrorColor(color: Int) {
        // The focus animation is stopped here too, so error and default states start from a fixed
        // 1 dp stroke.
        focusAnimator?.cancel()
        decorator.setStroke(container.dp(1f), color)
    }

    /** The outline takes the colour at once and grows from 1 dp to 2 dp. */
    override fun applyFocusedColor(color: Int) {
        // The colour changes before the animator is built, so it switches at once while only the
        // width is animated.
        decorator.strokeColor = ColorStateList.valueOf(color)
        focusAnimator?.cancel()
        // Replaces any earlier animator; the new one runs from 1 to 2 over 150 ms and hands each
        // frame to a DimensionAnimationListener given this style and 1.
        focusAnimator = ValueAnimator.ofFloat(1f, 2f).apply {
            duration = 150
            addUpdateListener(DimensionAnimationListener(this@OutlinedInputStyle, 1))
        }
        focusAnimator?.start()
    }
}
