/*
 * Exposes the dependencies' toolbar input stream as a Flow of ToolbarInputReceived actions via
 * ToolbarInputsMappingFlow; collection starts only when a caller collects it.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.Action
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.Deps
import kotlinx.coroutines.flow.Flow

class ListenForToolbarInputsEffect {

    operator fun invoke(deps: Deps): Flow<Action.ToolbarInputReceived> {
        return ToolbarInputsMappingFlow(upstream = deps.toolbarInputs)
    }
}
