/*
 * Runs the processing screen's exit as two children of the receiver scope, so cancelling that
 * scope stops both animations and the Finished dispatch never happens.
 */
package app.bookingprocessing

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Fade and slide run concurrently; Finished is dispatched only after both complete.
 */
suspend fun CoroutineScope.render(
    fragment: BookingProcessingFragment
) {
    val screenRootAlphaOut = launch {
        fragment.fadeOut()
    }

    val contentLayoutOut = async {
        fragment.slideOut()
    }

    screenRootAlphaOut.join()
    // A failure or cancellation in slideOut is rethrown here, which skips the dispatch below.
    contentLayoutOut.await()

    fragment.dispatch(BookingProcessing.ProcessingEvent.Finished)
}
