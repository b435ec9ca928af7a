/*
 * Copies each frame's Int value into the item widget's layout height, reading it from the stored
 * animator, and reassigns the params so the view lays out again.
 */
package app.pickers

import android.animation.ValueAnimator
import com.privovik.squireui.widgets.SelectItemWidget

class SelectItemHeightUpdater(val animator: ValueAnimator, val view: SelectItemWidget):
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val amt = animator.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = amt
        view.layoutParams = layoutParams
    }
}
