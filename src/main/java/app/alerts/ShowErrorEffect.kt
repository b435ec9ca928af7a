package app.alerts

import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.status.Severity
import com.privovik.alerts.AlertShower
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class ShowErrorEffect<Deps, Msg>(
    error: Throwable,
    provider: (Deps) -> Pair<AlertShower.EventStream, SignInFlowView>,
) : EffectSource<Deps, Msg> {
    val effect: EffectHolder<Deps, Msg>

    init {
        val main = Dispatchers.Main
        effect = EffektBuilder(main)
            .idle { _, deps ->
                val (alerts, errors) = provider(deps)
                // SignInFlowView from deps turns the throwable into the alert text. The severity
                // is always Error, whatever the throwable is.
                val message = errors.map(error)
                val alert = AlertShower.Command.ShowAlert(message, Severity.Error)
                alerts.channel.emit(alert)
            }
    }

    override fun getEffect(): suspend (CoroutineScope, Deps) -> Flow<Msg> {
        return effect.effect
    }
}
