/*
 * Applies each frame of an integer ValueAnimator to one of three targets, chosen by the type code:
 * 0 sets the bottom padding of the fragment's list, 1 sets the height of a service widget's
 * description view, and any other code sets a card's stroke color.
 */
package app.booking.chooseservice

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import com.privovik.squireui.widgets.CardBorderLayout

class AnimationUpdateListener(val target: Any, val type: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (type) {
            // The target must match its type code, or the cast throws ClassCastException on the
            // first frame.
            0 -> (target as BookingChooseServiceFragment).binding.list.also {
                it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, valueAnimator.animatedValue as Int)
            }
            1 -> (target as ServiceWidget).also {
                it.descriptionView.layoutParams = (it.descriptionView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    height = valueAnimator.animatedValue as Int
                }
            }
            else -> (target as CardBorderLayout).also {
                it.bgShapeDrawable.setStrokeColor(android.content.res.ColorStateList.valueOf(valueAnimator.animatedValue as Int))
            }
        }
    }
}
