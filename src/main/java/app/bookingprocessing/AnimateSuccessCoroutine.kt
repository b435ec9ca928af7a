/*
 * Plays the success sequence on the processing fragment and then passes the result on. The
 * shrinking progress icon, the Lottie success animation, the success status text and the status
 * fade-out all start together as children of the scope. A ShowResult event carrying the result is
 * dispatched only after all four have finished.
 */
package app.bookingprocessing

import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.animateSuccess(
    fragment: BookingProcessingFragment,
    result: BookingProcessing.ProcessingResult
) {
    val scaleDownProgressBar = launch {
        fragment.shrinkIcon()
    }

    val playLottieAnim = async {
        fragment.playAnimation(R.raw.lottie_processing_success)
    }

    val updateProcessingStatus = async {
        fragment.showStatusText(
            Text.ResText(
            resId = R.string.booking_success
        )
        )
    }

    val alphaOutStatusText = async {
        fragment.fadeOutStatus()
    }

    // Every job is awaited before the dispatch, so ShowResult waits for the slowest of the four
    // animations.
    scaleDownProgressBar.join()
    updateProcessingStatus.await()

    playLottieAnim.await()
    alphaOutStatusText.await()

    fragment.dispatch(BookingProcessing.ProcessingEvent.ShowResult(result))
}
