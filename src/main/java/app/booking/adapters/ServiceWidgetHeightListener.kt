package app.booking.adapters

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget

class ServiceWidgetHeightListener
/**
 * @param serviceWidget ServiceWidget to remodel
 */
(private val serviceWidget: ServiceWidget) :
    ValueAnimator.AnimatorUpdateListener {
    /**
     * Triggers serviceWidget's description height change on each animator update.
     *
     * @param animator Animator for hooking
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // Only descriptionView is resized. animatedValue must be an Int, so use
        // ValueAnimator.ofInt.
        val view = serviceWidget.descriptionView
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.height = animator.animatedValue as Int
        // Reassigning triggers the relayout.
        view.layoutParams = layoutParams
    }
}
