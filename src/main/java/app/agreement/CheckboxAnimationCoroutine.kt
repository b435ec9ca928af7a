/*
 * Cross-fades two stacked images: the first fades to transparent while the second fades in, and
 * also scales to full size when animateSecondImage is set, both over 450 in parallel coroutines of
 * the given scope. Once both finish, the second image's drawable is moved into the first view,
 * which is made opaque and visible again, and the second view is hidden.
 */
package app.agreement

import android.view.View
import android.view.ViewPropertyAnimator
import app.binding3.DualImageBinding
import app.ui.effects.awaitViewPropertyAnimator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class CheckboxAnimationCoroutine(private val coroutineScope: CoroutineScope,
                                 private val imagesBinding: DualImageBinding,
                                 private val animateSecondImage: Boolean) {

    suspend fun run() {
        val imageFadeOutJob: Deferred<ViewPropertyAnimator> = coroutineScope.async {
            val animator: ViewPropertyAnimator = imagesBinding.firstImageView.animate()
                    .setDuration(450)
                    .alpha(0f)
            animator.start()
            animator.awaitViewPropertyAnimator()
            animator
        }

        val imageFadeInJob: Deferred<ViewPropertyAnimator> = coroutineScope.async {
            val animator: ViewPropertyAnimator = imagesBinding.secondImageView.animate()
                    .alpha(1f)
            if (animateSecondImage) {
                animator
                        .scaleX(1f)
                        .scaleY(1f)
            }
            animator.setDuration(450)
            animator.start()
            animator.awaitViewPropertyAnimator()
            animator
        }

        // Both animations must end before the swap below, or the first view would be reset
        // mid-fade.
        imageFadeOutJob.join()
        imageFadeInJob.await()


        imagesBinding.firstImageView.setImageDrawable(imagesBinding.secondImageView.drawable)
        imagesBinding.firstImageView.visibility = View.VISIBLE
        imagesBinding.firstImageView.alpha = 1f
        imagesBinding.secondImageView.visibility = View.GONE

        // Holds the caller 50 ms longer before run returns.
        delay(50)
    }
}
