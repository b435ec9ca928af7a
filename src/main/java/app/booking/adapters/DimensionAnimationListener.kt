package app.booking.adapters

import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.ViewGroup
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import app.listeners.styles.OutlinedInputStyle

class DimensionAnimationListener
/**
 * @param target ServiceWidget (kind 0) or OutlinedInputStyle (any other kind)
 * @param kind   Selects which update is applied
 */
(private val target: Any, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * Kind 0 changes the height of the widget's expandable view, any other kind the stroke width in dp.
     *
     * @param animator Animator for hooking
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // kind must match target's type, or the cast throws ClassCastException on the first
        // update.
        when (kind) {
            0 -> {
                val widget = target as ServiceWidget
                // Only expandableView is resized, not the widget itself.
                val view = widget.descriptionView
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.height = animator.animatedValue as Int
                // Reassigning layoutParams requests a new layout; changing height alone would not
                // be applied.
                view.layoutParams = layoutParams
            }
            else -> {
                val style = target as OutlinedInputStyle
                val value =
                    animator.animatedValue as Float

                // Converts dp to pixels, so 2f dp at density 3.0 gives a 6f px stroke.
                val dimension = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    value,
                    style.context.resources.displayMetrics,
                )
                style.decorator.setStrokeWidth(dimension)
            }
        }
    }
}
