/*
 * Exposes the dependencies' current-screen input stream as a Flow of CurrentScreenInputReceived
 * actions by wrapping it in CurrentScreenMappingFlow; collection starts only when a caller
 * collects it.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.Action
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.Deps
import kotlinx.coroutines.flow.Flow

class ListenForCurrentScreenInputEffect {

    operator fun invoke(deps: Deps): Flow<Action.CurrentScreenInputReceived> {
        return CurrentScreenMappingFlow(upstream = deps.currentScreenInput)
    }
}
