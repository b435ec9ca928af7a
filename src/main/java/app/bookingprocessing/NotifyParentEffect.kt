package app.bookingprocessing

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing.Deps
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing.Output
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing.ProcessingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import app.mvu.EffectSource
import app.mvu.EffectHolder
import app.mvu.EffektBuilder

data class NotifyParentEffect(val output: Output, val delayMillis: Long = 0) : EffectSource<Deps, ProcessingEvent> {

    /**
     * Passes output to the parent through deps.parentListener, not to this loop. With the default delay
     * of 0 it dispatches without waiting. Cancelling during the delay skips the dispatch.
     */
    val effekt: EffectHolder<Deps, ProcessingEvent> = EffektBuilder().idle<Deps, ProcessingEvent> { deps ->
        delay(delayMillis)
        deps.parentListener.onProcessingOutput(output)
    }

    override val effect: suspend CoroutineScope.(Deps) -> Flow<ProcessingEvent>?
        get() = effekt.effect

    override fun toString() = "NotifyParent(output=$output, delay=$delayMillis)"
}
