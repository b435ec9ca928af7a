/*
 * Turns a processing failure into a finished-with-failure output on the processing events stream.
 * The error type picks a fixed user-facing message, while the throwable becomes a separate API
 * message through the error delegate.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing

class SendProcessingInputErrorEffect(
    private val processingErrorType: BookingFlow.ProcessingErrorType,
    private val throwable: Throwable
) {

    suspend operator fun invoke(deps: BookingFlow.Deps) {

        // This when is used as a value, so it must cover every error type; a new type will not
        // compile until it gets a message here.
        val message = when (processingErrorType) {
            BookingFlow.ProcessingErrorType.CARD -> Text.ResText(R.string.payment_invalid_card)

            BookingFlow.ProcessingErrorType.CHARGE -> Text.ResText(R.string.payment_failed)

            BookingFlow.ProcessingErrorType.INFO -> Text.ResText(R.string.customer_info_update_failed)
        }

        // The failure result is wrapped in ProcessingFinished so it reaches listeners as an
        // ordinary processing output.
        deps.bookingProcessingInputs.events.emit(
            BookingProcessing.ProcessingResult.ProcessingFailed(
                errorMessageText = message,
                apiErrorMessageText = deps.errorDelegate.toText(throwable)
            ).let(BookingProcessing.Output::ProcessingFinished)
        )
    }
}
