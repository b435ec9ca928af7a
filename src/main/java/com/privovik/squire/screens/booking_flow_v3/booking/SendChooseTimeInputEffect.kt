/*
 * Holds one choose-time input and, when invoked with the flow's dependencies, emits it on their
 * choose-time events stream.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection

class SendChooseTimeInputEffect(
    private val input: BookingChooseTimeSelection.ChooseTimeInput
) {

    suspend operator fun invoke(deps: BookingFlow.Deps) {
        deps.chooseTimeInputs.events.emit(input)
    }
}
