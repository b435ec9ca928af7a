/*
 * Wraps one ChooseLocationEvent as an effect that hands the event to the child flow by emitting it
 * on the shared flow held in the dependencies.
 */
package app.booking.chooselocation

import app.booking.chooselocation2.ChooseLocationEvent
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow.Msg
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal data class SendChildInput(val input: ChooseLocationEvent) :
    EffectSource<Deps, Msg> {
    /**
     * Emit may suspend until the shared flow accepts the event, so the effect finishes only after
     * handing it over.
     */
    val holder = EffektBuilder().idle<Deps, Msg> { deps ->
        // Forward the input to the child flow
        deps.chooseLocationInputs.sharedFlow.emit(input)
    }

    /**
     * Exposes the holder's effect as this source's effect.
     */
    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
        get() = holder.effect
}
