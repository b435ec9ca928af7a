/*
 * Hands the stored Outcome to the parent listener from the dependencies; it runs synchronously and
 * returns no action to the flow.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.Deps
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.Outcome

class NotifyParentEffect(
    private val outcome: Outcome,
) {
    operator fun invoke(deps: Deps) {
        with(deps) {
            parentListener.onOutcome(outcome)
        }
    }
}
