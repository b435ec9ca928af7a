/*
 * Builds an effect on the main dispatcher that emits a ShowAlert command to the alert event
 * stream. It passes along the text and severity captured at construction. The holder is built once
 * in init, and effect reads from it.
 */
package app.alerts

import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.status.Severity
import com.privovik.alerts.AlertShower
import com.privovik.resources.Text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class ShowAlertEffect<Deps, Msg>(
    text: Text,
    type: Severity,
    alertShowerProvider: (Deps) -> AlertShower.EventStream
) : EffectSource<Deps, Msg> {
    val holder: EffectHolder<Deps, Msg>

    init {
        val main = Dispatchers.Main
        holder = EffektBuilder(main)
            .idle<Deps, Msg> { deps ->
                val eventStream = alertShowerProvider(deps)
                eventStream.emit(AlertShower.Command.ShowAlert(text, type))
            }
    }

    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
        get() = holder.effect
}
