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
    val effect: EffectHolder<Deps, Msg>

    init {
        val main = Dispatchers.Main
        // The deps are passed to the provider on each run, and the ShowAlert command is emitted on
        // the main dispatcher.
        effect = EffektBuilder(main)
            .idle { _, deps ->
                val eventStream = alertShowerProvider(deps)
                eventStream.channel.emit(AlertShower.Command.ShowAlert(text, type))
            }
    }

    override fun getEffect(): suspend (CoroutineScope, Deps) -> Flow<Msg> {
        return effect.effect
    }
}
