package app.alerts

import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.alerts.AlertShower
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

object SubscribeToInputs : EffectSource<AlertShower.Deps, AlertShower.Event2> {
    val effect: EffectHolder<AlertShower.Deps, AlertShower.Event2>

    init {
        val main = EffektBuilder()
        // Wraps each value of deps.inputs in Event2.Input, keeping their order. The flow completes
        // when inputs completes.
        effect = main.createEffekt { _, deps ->
            deps.inputs.map { AlertShower.Event2.Input(it) }
        }
    }

    override fun getEffect(): suspend (CoroutineScope, AlertShower.Deps) -> Flow<AlertShower.Event2> {
        return effect.effect
    }
}
