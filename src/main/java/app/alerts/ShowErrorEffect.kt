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
    provider: (Deps) -> Pair<AlertShower.EventStream, ErrorMessageMapper>,
) : EffectSource<Deps, Msg> {
    val holder: EffectHolder<Deps, Msg>

    init {
        val main = Dispatchers.Main
        holder = EffektBuilder(main)
            .idle<Deps, Msg> { deps ->
                val (alerts, errors) = provider(deps)
                // The error mapper from deps turns the throwable into the alert text. The severity
                // is always Error, whatever the throwable is.
                val message = errors.map(error)
                val alert = AlertShower.Command.ShowAlert(message, Severity.Error)
                alerts.emit(alert)
            }
    }

    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
        get() = holder.effect
}
