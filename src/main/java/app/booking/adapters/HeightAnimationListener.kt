package app.booking.adapters

import android.animation.ValueAnimator
import android.app.Activity
import android.view.ViewGroup
import app.ui.effects.RevealTransition
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget

class HeightAnimationListener
/**
 * @param target ServiceWidget (kind 0) or RevealTransition (any other kind)
 * @param kind   Selects which update is applied
 */
(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Kind 0 changes the widget's height, any other kind the status bar colour.
     *
     * @param animator Animator for hooking
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // kind must match target's type, or the cast throws ClassCastException on the first
        // update.
        when (kind) {
            0 -> {
                val widget = target as ServiceWidget
                val layoutParams = widget.layoutParams as ViewGroup.MarginLayoutParams
                // animatedValue must be an Int, so kind 0 needs ValueAnimator.ofInt.
                layoutParams.height = animator.animatedValue as Int
                widget.layoutParams = layoutParams
            }
            else -> {
                val transition = target as RevealTransition
                // Kind 1 needs a Float animator; its value is the fraction passed to evaluate.
                val fraction = animator.animatedValue as Float
                // The transition's view must belong to an Activity for this cast.
                val activity = transition.content.context as Activity
                activity.window.statusBarColor = transition.reverseColorInterpolator.interpolate(fraction)
            }
        }
    }
}
