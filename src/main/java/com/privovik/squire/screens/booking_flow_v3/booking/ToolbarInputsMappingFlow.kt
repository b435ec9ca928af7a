/*
 * Lazily turns a Flow of ToolbarInput values into a Flow of ToolbarInputReceived actions; nothing
 * is read from upstream until collect is called.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.Action
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.ToolbarInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ToolbarInputsMappingFlow(
    private val upstream: Flow<ToolbarInput>,
) : Flow<Action.ToolbarInputReceived> {
    override suspend fun collect(collector: FlowCollector<Action.ToolbarInputReceived>) {
        // Each call starts a fresh collection of upstream and routes every item through a new
        // ToolbarInputsMappingCollector.
        upstream.collect(ToolbarInputsMappingCollector(collector))
    }
}
