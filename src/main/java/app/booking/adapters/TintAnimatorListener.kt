package app.booking.adapters

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget

/** implements [ValueAnimator.AnimatorUpdateListener] to animate the background tint of the widget's cost view */
public class TintAnimatorListener  (private val widget: ServiceWidget) : ValueAnimator.AnimatorUpdateListener {

   public override fun onAnimationUpdate(it: ValueAnimator) {
        // A single-color ColorStateList is built each frame, so every view state gets the same
        // tint; values must be Int.
        widget.costView.backgroundTintList = ColorStateList.valueOf(it.animatedValue as Int)
    }
}
