/*
 * Wraps one selection action as an effect of the choose-barber flow. When the effect runs, it
 * emits that action into the dependencies' selectionInputs.
 */
package booking.barber

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow
import com.privovik.squire.screens.booking_flow_v3.choose_barber.selection.BookingChooseBarberSelection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SendSelectionInput(input: BookingChooseBarberSelection.Action) :
    EffectSource<BookingChooseBarberFlow.Deps, BookingChooseBarberFlow.Msg> {

    /**
     * Built once in the constructor, so every run emits the same captured input.
     */
    private val flow = EffektBuilder().idle<BookingChooseBarberFlow.Deps, BookingChooseBarberFlow.Msg> { deps ->
        deps.selectionInputs.emit(input)
    }

    override val effect: suspend CoroutineScope.(BookingChooseBarberFlow.Deps) -> Flow<BookingChooseBarberFlow.Msg>?
        get() = flow.effect
}
