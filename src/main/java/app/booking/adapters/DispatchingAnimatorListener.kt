/*
 * One update listener serves three animation targets, and the kind code given at construction
 * picks which property of target receives each frame's animated value.
 */
package app.booking.adapters

import android.animation.ValueAnimator
import android.graphics.PorterDuff
import com.privovik.squire.screens.booking_flow_v3.choose_service.adapter.ServiceWidget
import com.privovik.squireui.widgets.CardBorderLayout
import com.stripe.android.view.ViewWidthAnimator

class DispatchingAnimatorListener (private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
       // Kind 0 expects a ServiceWidget with an Int color, and kind 1 expects a CardBorderLayout
       // with a Float progress; any other kind passes target and animator to ViewWidthAnimator.a.
       // A target of the wrong type throws ClassCastException.
       when (kind) {
           0 -> with(target as ServiceWidget) {
                     // SRC_IN tints only the icon's opaque pixels with the animated color.
                     infoIconView.setColorFilter(
                 animator.getAnimatedValue() as kotlin.Int, PorterDuff.Mode.SRC_IN)
                }
          1 -> with(target as CardBorderLayout) {
                  bgShapeDrawable.progress = animator.getAnimatedValue() as kotlin.Float
              }
          else -> ViewWidthAnimator.a(target as ViewWidthAnimator, animator)
        }
    }
}
