package app.booking.adapters

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import ui.animation.ScaleTarget

class ScaleAnimationListener
/**
 * @param target ServiceWidget (kind 0) or ScaleTarget (any other kind)
 * @param kind   Selects which update is applied
 */
(
    private val target: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Kind 0 changes the widget's height, any other kind the target's scale.
     *
     * @param animator Animator for hooking
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Any non-zero kind casts target to ScaleTarget, so kind must agree with target's type.
        when (kind) {
            0 -> {
                val serviceWidget = target as ServiceWidget
                val serviceWidgetLayoutParams =
                    serviceWidget.layoutParams as ViewGroup.MarginLayoutParams
                // Kind 0 needs an Int animator, because the value is a height in pixels.
                serviceWidgetLayoutParams.height = animator.animatedValue as Int
                serviceWidget.layoutParams = serviceWidgetLayoutParams
            }
            else -> {
                val scaleTarget = target as ScaleTarget
                val value =
                    animator.animatedValue as Float

                // The same value on both axes keeps proportions, so 0.5f halves width and height
                // around the pivot.
                scaleTarget.view.scaleX = value
                scaleTarget.view.scaleY = value
            }
        }
    }
}
