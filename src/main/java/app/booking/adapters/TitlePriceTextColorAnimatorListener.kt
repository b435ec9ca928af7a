package app.booking.adapters

import android.animation.ValueAnimator
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget

/** implements [ValueAnimator.AnimatorUpdateListener] to animate the widget's title and price text color */

public class TitlePriceTextColorAnimatorListener (private val  widget : ServiceWidget) : ValueAnimator.AnimatorUpdateListener {
    public override fun onAnimationUpdate(it: ValueAnimator) {
        // Read once so the title and cost text get the identical color in the same frame.
        val value = it.animatedValue as Int
        widget.titleView.setTextColor(value)
        widget.costView.setTextColor(value)
    }
}
