package app.zentarex

import com.privovik.squire.screens.booking_flow_v3.confirm.processing.ZentaRex.Deps
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.ZentaRex.Effect
import com.privovik.squire.screens.booking_flow_v3.confirm.processing.ZentaRex.ProcessingEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import app.mvu.EffectSource
import mvu.Effekt
import app.mvu.EffektBuilder

data class NotifyParentEffect(val output: Effect, val delayMillis: Long = 0) : EffectSource<Deps, ProcessingEvent> {

    /**
     * Passes output to the parent through deps.effects, not to this loop. With the default delay
     * of 0 it dispatches without waiting. Cancelling during the delay skips the dispatch.
     */
    val effekt: Effekt<Deps, ProcessingEvent> = EffektBuilder<Deps, ProcessingEvent>().idle { deps ->
        delay(delayMillis)
        deps.effects.dispatch(output)
    }

    override val effect: suspend CoroutineScope.(Deps) -> Flow<ProcessingEvent>
        get() = effekt.block

    override fun toString() = "NotifyParent(output=$output, delay=$delayMillis)"
}
