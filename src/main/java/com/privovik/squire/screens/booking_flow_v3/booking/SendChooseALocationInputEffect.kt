/*
 * Forwards the stored ChooseLocationEvent into the dependencies' choose-a-location shared flow;
 * invoke suspends for as long as that emit call does.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import app.booking.chooselocation2.ChooseLocationEvent
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.Deps

class SendChooseALocationInputEffect(
    private val event: ChooseLocationEvent,
) {

    suspend operator fun invoke(deps: Deps) {
        deps.chooseALocationInputs.sharedFlow.emit(event)
    }
}
