/*
 * Holds one confirmation-flow input and, when invoked with the flow's dependencies, emits it on
 * their confirmation events stream.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow

class SendConfirmationFlowInputEffect(
    private val input: BookingConfirmFlow.ConfirmationFlowInput
) {

    suspend operator fun invoke(deps: BookingFlow.Deps) {
        deps.bookingConfirmationFlowInputs.events.emit(input)
    }
}
