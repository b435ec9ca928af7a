/*
 * Watches a value animator's frames and, once the animated alpha passes 0.95, sends the splash
 * dismiss message through the fragment and clears the view animator's update listener.
 */
package app.splash

import android.animation.ValueAnimator
import android.view.ViewPropertyAnimator
import com.privovik.splash.Splash

class AlphaAnimationListener(
    val fragment: ContentFragment,
    val animator: ViewPropertyAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        with(fragment) {
            with(animator) {
                // The cast requires a Float-valued animator; any other value type throws
                // ClassCastException.
                val alpha = valueAnimator.animatedValue as Float
                // Dispatch once near the end of the animation, then stop listening.
                if (alpha > 0.95f) {
                    dispatch(Splash.Msg.OnDismissClicked)
                    setUpdateListener(null)
                }
            }
        }
    }
}
