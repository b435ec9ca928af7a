package app.booking.confirm

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Msg as BookingConfirmAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Deps
import kotlinx.coroutines.flow.map

/**
 * Wraps each value from the inputs flow in a ScreenResultReceived action, keeping their order.
 */
object SubscribeToInputs : EffectSource<Deps, BookingConfirmAction> {

    override val effect = EffektBuilder().build<Deps, BookingConfirmAction> { _, d ->
        d
            .inputs
            .map(BookingConfirmAction::ScreenResultReceived)
    }.effect
}
