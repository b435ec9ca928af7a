/*
 * Writes each animated color value onto a service widget's card background, so a ValueAnimator
 * running between colors repaints the card on every frame.
 */
package app.booking.adapters

import android.animation.ValueAnimator
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget

/** implements `ValueAnimator.AnimatorUpdateListener` to animate the widget's card background color */
public class CardBackgroundAnimatorListener (private val  widget : ServiceWidget) : ValueAnimator.AnimatorUpdateListener {
    public override fun onAnimationUpdate(it: ValueAnimator) {
        // The cast needs the animator to produce Int color values; any other type throws
        // ClassCastException.
        widget.setCardBackgroundColor(it.animatedValue as Int)
    }
}
