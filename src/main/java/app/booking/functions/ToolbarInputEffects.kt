/*
 * Sends one fixed toolbar input into a shared action buffer each time the effect runs. When the
 * effect runs with deps, it emits the toolbarInput from the constructor into the buffer of the
 * ActionFlow that inputProvider returns for those deps. The EffektBuilder is created without a
 * dispatcher argument.
 */
package app.booking.functions

import app.mvu.EffektBuilder
import app.mvu.EffectSource
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ToolbarInputEffects<Deps, Msg>(
    toolbarInput: BookingFlow.ToolbarInput,
    inputProvider: Deps.() -> BookingFlow.ActionFlow,
) : EffectSource<Deps, Msg> {
    /**
     * inputProvider is called again on every run, so each run emits into the buffer of the deps it
     * receives.
     */
    private val flow = EffektBuilder().idle<Deps, Msg> { deps ->
        inputProvider.invoke(deps).buffer.emit(toolbarInput)
    }

    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
        get() = flow.effect
}
