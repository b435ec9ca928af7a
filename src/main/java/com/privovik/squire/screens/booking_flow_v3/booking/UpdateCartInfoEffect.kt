/*
 * Builds a cart-saving step from the booking info and deps, passes it with the selection to
 * PerformCartInfoUpdate, and wraps that result for the caller.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo
import s10.z0_2

internal class UpdateCartInfoEffect(
    private val info: BookingInfo,
) {
    suspend operator fun invoke(deps: BookingFlow.Deps): z0_2<*> {
        val includedFees =
            BookingFlow.Effects.consentDefault
        val selection = info.selection
        val saveCartInfo = SaveCartInfoEffect(info, deps)
        return z0_2(PerformCartInfoUpdate(selection, saveCartInfo, null))
    }

}
