/*
 * Copies each frame's Int value into the country widget's layout height, reading it from the
 * stored animator, and reassigns the params so the view lays out again.
 */
package app.pickers

import android.animation.ValueAnimator
import com.privovik.squireui.widgets.SelectCountryWidget

class SelectCountryHeightUpdater(val animator: ValueAnimator, val view: SelectCountryWidget):
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val amt = animator.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = amt
        view.layoutParams = layoutParams
    }
}
