package app.booking.adapters

import android.animation.ValueAnimator
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget

/** implements [ValueAnimator.AnimatorUpdateListener] to animate the widget's card border stroke color */
public class StrokeColorAnimatorListener (private val  widget : ServiceWidget) : ValueAnimator.AnimatorUpdateListener {
    public override fun onAnimationUpdate(it: ValueAnimator) {
        // Animated values must be Int colors; a Float-producing animator throws ClassCastException
        // here.
        widget.setStrokeColor(it.animatedValue as Int)
    }
}
