/*
 * Turns each value emitted by deps.inputs into a HandleInput event, so inputs reach the loop for
 * as long as the returned flow is collected.
 */
package app.bookingprocessing

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing.Deps
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing.ProcessingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.mvu.EffectSource
import app.mvu.EffectHolder
import app.mvu.EffektBuilder

object SubscribeToInputsEffect : EffectSource<Deps, ProcessingEvent> {

    /**
     * The map is lazy: nothing is read from deps.inputs until the returned flow is collected.
     */
    val effekt: EffectHolder<Deps, ProcessingEvent> = EffektBuilder().createEffekt<Deps, ProcessingEvent> { deps ->
        deps.inputs.map { ProcessingEvent.HandleInput(it) }
    }

    override val effect: suspend CoroutineScope.(Deps) -> Flow<ProcessingEvent>?
        get() = effekt.effect
}
