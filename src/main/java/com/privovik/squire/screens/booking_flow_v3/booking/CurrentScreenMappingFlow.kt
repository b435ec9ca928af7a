/*
 * Lazily turns a Flow of CurrentScreen values into a Flow of CurrentScreenInputReceived actions;
 * nothing is read from upstream until collect is called.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.Action
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CurrentScreenMappingFlow(
    private val upstream: Flow<CurrentScreen>,
) : Flow<Action.CurrentScreenInputReceived> {
    override suspend fun collect(collector: FlowCollector<Action.CurrentScreenInputReceived>) {
        // Each call starts a fresh collection of upstream and routes every item through a new
        // CurrentScreenMappingCollector.
        upstream.collect(CurrentScreenMappingCollector(collector))
    }
}
