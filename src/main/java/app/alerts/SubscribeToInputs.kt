/*
 * Provides a singleton effect that wraps every value from deps.inputs in an Input message. Unlike
 * the alert effects, its EffektBuilder is created without a dispatcher.
 */
package app.alerts

import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.alerts.AlertShower
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object SubscribeToInputs : EffectSource<AlertShower.Deps, AlertShower.Msg> {
    val holder: EffectHolder<AlertShower.Deps, AlertShower.Msg>

    init {
        val main = EffektBuilder()
        // The mapped flow is returned as the effect's message stream.
        holder = main.createEffekt { deps ->
            deps.inputs.map { AlertShower.Msg.Input(it) }
        }
    }

    override val effect: suspend CoroutineScope.(AlertShower.Deps) -> Flow<AlertShower.Msg>?
        get() = holder.effect
}
