/*
 * Turns an order-selection transform into a BookingInfo transform by applying it to the selection
 * stored in a given state.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection

class StateOrderSelectionUpdate(
    private val update: (BookingOrderSelection) -> BookingOrderSelection,
    private val state: BookingFlow.State,
) : (BookingInfo) -> BookingInfo {
    /**
     * The result replaces the selection held in info, so info.orderSelection itself is ignored.
     */
    override fun invoke(info: BookingInfo): BookingInfo {
        return info.copy(orderSelection = update(state.orderSelection))
    }
}
