/*
 * Holds one overlay state and emits it to the dependencies' overlay state flow when invoked.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import bookingstate.BookingOverlayState

class SendOverlayShowingEffect(private val input: BookingOverlayState) {

    suspend operator fun invoke(deps: BookingFlow.Deps) {
        deps.overlayShowingInput.stateFlow.emit(input)
    }
}
