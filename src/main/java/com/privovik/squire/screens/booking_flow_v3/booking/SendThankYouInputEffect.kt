/*
 * Holds one thank-you input and emits it on the dependencies' thank-you events stream when
 * invoked.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYou

class SendThankYouInputEffect(private val input: BookingThankYou.ThankYouInput) {

    suspend operator fun invoke(deps: BookingFlow.Deps) {
        deps.bookingThankYouInputs.events.emit(input)
    }
}
