/*
 * Wraps each CurrentScreen value it receives in Action.CurrentScreenInputReceived and hands it to
 * the downstream action collector.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow.Action
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import kotlinx.coroutines.flow.FlowCollector

class CurrentScreenMappingCollector(
    private val collector: FlowCollector<Action.CurrentScreenInputReceived>
) : FlowCollector<CurrentScreen> {
    override suspend fun emit(value: CurrentScreen) {
        // Suspends until the downstream collector has handled the wrapped action, so backpressure
        // passes straight through.
        collector.emit(Action.CurrentScreenInputReceived(value))
    }
}
