/*
 * Pushes one fixed BookingConfirm.Input into the main-screen inputs flow whenever its effect runs.
 * It uses EffektBuilder's idle builder, whose lambda emits into the dependency instead of mapping
 * a stream, and the effect property only forwards the built store's effect.
 */
package app.bookingconfirm

import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Effect that emits the given input to the booking confirmation main inputs.
 */
class BookingConfirmStore(input: BookingConfirm.Input) :
EffectSource<BookingConfirmFlow.Deps, BookingConfirmFlow.Msg> {

    /**
     * The input is captured at construction, so each run of this effect emits that same value
     * again.
     */
    val store = EffektBuilder().idle<BookingConfirmFlow.Deps, BookingConfirmFlow.Msg> { deps -> deps.bookingConfirmationMainInputs.flow.emit(input) }

    override val effect: suspend CoroutineScope.(BookingConfirmFlow.Deps) -> Flow<BookingConfirmFlow.Msg>?
        get() = store.effect
}
