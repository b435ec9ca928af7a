/*
 * Moves a view vertically as an integer ValueAnimator runs.
 */
package app.appointment.details

import android.animation.ValueAnimator
import android.view.ViewGroup

class TranslationUpdateListener(private val container: ViewGroup) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The cast assumes an animator built with ofInt.
        container.translationY = (animator.animatedValue as Int).toFloat()
    }
}
