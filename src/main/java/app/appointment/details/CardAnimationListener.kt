/*
 * Applies each frame of an integer ValueAnimator to a view group. In mode 0 the animated value
 * becomes the vertical translation. In any other mode it becomes all four margins of the card
 * border's inner view.
 */
package app.appointment.details

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.privovik.squireui.widgets.CardBorderLayout

class CardAnimationListener(
    val v: ViewGroup,
    val mode: Int
): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            // Mode 0 slides the card vertically; otherwise the inner card's margins are animated.
            0 -> v.translationY = (animator.animatedValue as Int).toFloat()
            else -> {
                // Non-zero modes require v to be a CardBorderLayout whose border view has
                // ConstraintLayout params, or these casts throw ClassCastException.
                val border: CardBorderLayout = v as CardBorderLayout
                val margin = animator.animatedValue as Int
                val view = border.borderView
                val params = view.layoutParams as ConstraintLayout.LayoutParams
                params.setMargins(margin, margin, margin, margin)
                // Reassigning layoutParams makes the view request a new layout, so the changed
                // margins show on this frame.
                view.layoutParams = params
            }
        }
    }
}
