package app.booking.confirm

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.BookingConfirmAction
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm.Deps
import kotlinx.coroutines.flow.map

/**
 * Wraps each value from the inputs flow in a HandleInput action, keeping their order.
 */
object SubscribeToInputs : EffectSource<Deps, BookingConfirmAction> {

    override val effect by EffektBuilder { _, d: Deps ->
        d
            .inputs
            .map(BookingConfirmAction::HandleInput)
    }
}
