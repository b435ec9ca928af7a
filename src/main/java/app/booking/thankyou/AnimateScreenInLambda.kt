package app.booking.thankyou

import android.view.ViewPropertyAnimator
import app.ui.effects.awaitViewPropertyAnimator
import app.ui.lottie.awaitAnimationEnd
import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYouFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AnimateScreenInLambda constructor(
  private val fragment: BookingThankYouFragment
) {
  suspend operator fun invoke(
    scope: CoroutineScope
  ) {
    // Make content visible
    fragment.binding.root.alpha = 1f

    // The checkmark and the content fade run concurrently in the given scope.
    val checkmark = scope.launch {
      suspend fun checkmark() {
        with(fragment) {
          binding.lottieView.f()
          // Wait for animation to finish
          binding.lottieView.awaitAnimationEnd()
        }
      }

      checkmark()
    }
    // The content fade starts 240 ms in and lasts 400 ms, so it ends no sooner than 640 ms.
    val content = scope.async {
      suspend fun content(): ViewPropertyAnimator {
        with(fragment) {
          // Wait before starting the content animation
          delay(240)
          // Create and start animation
          val animator = binding.content.animate()
            .alpha(1f)
            .setDuration(400)
            .apply(ViewPropertyAnimator::start)
          // Wait for animation to finish
          animator.awaitViewPropertyAnimator()
          return animator
        }
      }

      content()
    }

    // Dragging waits for whichever of the two finishes last.
    checkmark.join()
    content.await()

    // Allow dragging once both animations are done
    fragment.isDraggable = true
  }

}
