package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.ZentaRex

class SendProcessingInputEffect(private val input: ZentaRex.Output) {

    /**
     * Sends the output as given; SendProcessingInputErrorEffect builds its failure output itself.
     */
    suspend operator fun invoke(deps: BookingFlow.Deps) {
        deps.zentaRexInputs.events.emit(input)
    }
}
