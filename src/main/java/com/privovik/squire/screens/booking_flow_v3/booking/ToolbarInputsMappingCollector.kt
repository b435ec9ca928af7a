/*
 * Wraps each ToolbarInput value it receives in Action.ToolbarInputReceived and hands it to the
 * downstream action collector.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.Action
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.ToolbarInput
import kotlinx.coroutines.flow.FlowCollector

class ToolbarInputsMappingCollector(
    private val collector: FlowCollector<Action.ToolbarInputReceived>
) : FlowCollector<ToolbarInput> {
    override suspend fun emit(value: ToolbarInput) {
        // Suspends until the downstream collector has handled the wrapped action, so backpressure
        // passes straight through.
        collector.emit(Action.ToolbarInputReceived(value))
    }
}
