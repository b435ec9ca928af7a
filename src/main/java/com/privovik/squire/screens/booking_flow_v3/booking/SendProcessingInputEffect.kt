/*
 * Holds one processing output and, when invoked, emits it unchanged on the dependencies'
 * processing events stream.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing

class SendProcessingInputEffect(private val input: BookingProcessing.Output) {

    suspend operator fun invoke(deps: BookingFlow.Deps) {
        deps.bookingProcessingInputs.events.emit(input)
    }
}
