/*
 * Holds one map input and emits it on the dependencies' map-input events stream when invoked.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap

class SendBookingMapInputEffect(private val input: BookingMap.MapInput) {

    suspend operator fun invoke(deps: BookingFlow.Deps) {
        deps.bookingMapInputs.events.emit(input)
    }
}
