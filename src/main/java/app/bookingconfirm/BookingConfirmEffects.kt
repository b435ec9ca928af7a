/*
 * Turns the booking-confirm flow's input stream into messages, wrapping each value from
 * deps.inputs in HandleInput on the main dispatcher, and serves as an EffectSource by forwarding
 * the built store's effect.
 */
package app.bookingconfirm

import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object BookingConfirmEffects : EffectSource<BookingConfirmFlow.Deps, BookingConfirmFlow.Msg> {

    // Maps every flow input to a HandleInput step on the main dispatcher.
    val store = EffektBuilder(Dispatchers.Main).createEffekt<BookingConfirmFlow.Deps, BookingConfirmFlow.Msg> { deps ->
        deps.inputs.map { BookingConfirmFlow.Msg.HandleInput(it) }
    }

    /**
     * Read on every access, and always returns the effect of the one store built at
     * initialisation.
     */
    override val effect: suspend CoroutineScope.(BookingConfirmFlow.Deps) -> Flow<BookingConfirmFlow.Msg>?
        get() = store.effect
}
