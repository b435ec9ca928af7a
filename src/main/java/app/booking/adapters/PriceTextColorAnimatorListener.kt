/*
 * Writes each animated color value to the service widget's duration text view, letting a
 * ValueAnimator fade that text from one color to another.
 */
package app.booking.adapters

import android.animation.ValueAnimator
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget

/** implements [ValueAnimator.AnimatorUpdateListener] to animate the widget's duration text color */

public class PriceTextColorAnimatorListener (private val  widget : ServiceWidget) : ValueAnimator.AnimatorUpdateListener {
    public override   fun onAnimationUpdate(it: ValueAnimator) {
        // animatedValue must be an Int color; any other type throws ClassCastException.
        widget.durationView.setTextColor(it.animatedValue as Int)
    }
}
