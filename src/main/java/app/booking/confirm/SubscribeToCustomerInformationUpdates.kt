/*
 * Feeds each value from the current customer repository's `customers` flow into the booking
 * confirmation screen as a `CustomerResult` action, in emission order.
 */
package app.booking.confirm

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg as BookingConfirmAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Deps
import kotlinx.coroutines.flow.map

object SubscribeToCustomerInformationUpdates : EffectSource<Deps, BookingConfirmAction> {

    override val effect = EffektBuilder().build<Deps, BookingConfirmAction> { _, d ->
        d
            .currentCustomerRepository
            .customers
            .map(BookingConfirmAction::CustomerResult)
    }.effect
}
