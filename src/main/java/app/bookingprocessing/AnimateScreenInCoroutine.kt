/*
 * Fades the booking processing screen in using two animations that run at once inside the given
 * scope. The bottom sheet root fades from transparent to opaque over 500ms. The content layout
 * starts 32dp lower and transparent, waits 250ms, then slides up and fades in. The function
 * suspends until both animations finish.
 */
package app.bookingprocessing

import android.util.TypedValue
import app.ui.effects.awaitViewPropertyAnimator
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.animateScreenIn(fragment: BookingProcessingFragment) {
    // bottomSheetBinding must be non-null at this point, or the !! throws.
    val rootLayout = fragment.bottomSheetBinding!!.root
    val contentLayout = fragment.binding.contentLayout

    val screenRootAlphaAnim = launch {
        // Resetting alpha first makes the fade always start from fully transparent.
        rootLayout.alpha = 0f
        rootLayout.animate()
            .alpha(1f)
            .setDuration(500L)
            .also { it.start() }
            .awaitViewPropertyAnimator()
    }

    val contentLayoutAnim = async {
        // Content starts 32dp lower and invisible, then slides up after a short delay
        contentLayout.let {
            it.translationY = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                32f,
                it.resources.displayMetrics
            )
            it.alpha = 0f
        }
        // 250ms of delay plus the 250ms duration makes the content finish at the same 500ms mark
        // as the root fade.
        delay(250L)
        contentLayout.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(250L)
            .also { it.start() }
            .awaitViewPropertyAnimator()
    }

    // The two animations run concurrently, so joining them in this order still resumes only after
    // the slower one ends.
    screenRootAlphaAnim.join()
    contentLayoutAnim.await()
}
