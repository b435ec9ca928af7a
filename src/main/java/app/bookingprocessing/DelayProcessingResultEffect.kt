/*
 * Holds back a processing result until at least 1500 ms have passed since state.startedAtMillis,
 * so the processing screen stays up that long. It then emits a HandleProcessingResult event
 * carrying that result. The work is built once per instance with EffektBuilder.single and exposed
 * through the effect getter.
 */
package app.bookingprocessing

import android.os.SystemClock
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing.Deps
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing.ProcessingEvent
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.BookingProcessing.ProcessingResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import app.mvu.EffectSource
import app.mvu.EffectHolder
import app.mvu.EffektBuilder

data class DelayProcessingResultEffect(
    val state: BookingProcessing.State,
    val processingResult: ProcessingResult
) : EffectSource<Deps, ProcessingEvent> {

    val effekt: EffectHolder<Deps, ProcessingEvent> = EffektBuilder().single<Deps, ProcessingEvent> {
        // Waits until 1500 ms have passed since state.startedAtMillis
        delay(1500 - (SystemClock.elapsedRealtime() - state.startedAtMillis))
        ProcessingEvent.HandleProcessingResult(processingResult)
    }

    override val effect: suspend CoroutineScope.(Deps) -> Flow<ProcessingEvent>?
        get() = effekt.effect

    override fun toString() = "DelayProcessingResult(state=$state, processingResult=$processingResult)"
}
