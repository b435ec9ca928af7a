package app.booking.adapters

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import ui.animation.FadeTarget

/**
 * Animates the info icon colour of a service widget (kind 0), the height of a view (kind 1)
 * or the alpha of a fade target (any other kind).
 */
class ColorAlphaAnimationListener(private val target: Any, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * Triggers Views's params change on each animator update.
     *
     * @param animator Animator for hooking
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Kind 1 takes any View, not a ServiceWidget.
        when (kind) {
            0 -> {
                // animatedValue is an ARGB Int. SRC_IN tints the icon while keeping its own alpha
                // shape.
                val view = (target as ServiceWidget).infoIconView
                view.setColorFilter(
                    animator.animatedValue as Int,
                    PorterDuff.Mode.SRC_IN,
                )
            }
            1 -> {
                val view = target as View
                // Plain LayoutParams is enough because only height is set.
                val layoutParams = view.layoutParams as ViewGroup.LayoutParams
                layoutParams.height = animator.animatedValue as Int
                view.layoutParams = layoutParams
            }
            else -> {
                val fadeTarget = target as FadeTarget
                // Kinds 0 and 1 need an Int animator. This kind needs a Float animator, normally
                // 0f to 1f for alpha.
                fadeTarget.view.alpha = animator.animatedValue as Float
            }
        }
    }
}
