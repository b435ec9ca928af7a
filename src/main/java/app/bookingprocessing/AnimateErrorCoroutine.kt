/*
 * Plays the failure animation on the booking processing fragment and then reports the failure back
 * to it. Layout changes are animated through a delayed transition on the root view. Four child
 * coroutines in the receiver scope shrink the icon, play the error animation, show the status
 * text, and reveal the info text and OK button. After all of them finish, ShowResult is dispatched
 * with the failure.
 */
package app.bookingprocessing

import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import com.privovik.SquireHobokenHair.R
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing.ProcessingEvent
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing.ProcessingResult
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

/**
 * Animate the processing failure.
 */
suspend fun CoroutineScope.animateError(
    fragment: BookingProcessingFragment,
    failed: ProcessingResult.ProcessingFailed
) {
    // Records the root view's current layout so the size and visibility changes made by the jobs
    // below are animated.
    TransitionManager.beginDelayedTransition(fragment.binding.root)

    // The parts of the animation run concurrently; the result is reported once all have finished
    val jobs = listOf(
        launch({
            fragment.shrinkIcon()
        }),
        launch({
            fragment.playAnimation(R.raw.lottie_processing_error)
        }),
        launch({
            fragment.showStatusText(failed.statusText)
        }),
        launch {
            fragment.binding.infoView.text = failed.infoText.resolve(fragment.requireContext())
            fragment.binding.infoView.isVisible = true
            fragment.binding.okButton.isVisible = true
        }
    )

    // If the calling coroutine is cancelled while waiting here, joinAll throws and the ShowResult
    // dispatch never happens.
    jobs.joinAll()
    fragment.dispatch(ProcessingEvent.ShowResult(failed))
}
