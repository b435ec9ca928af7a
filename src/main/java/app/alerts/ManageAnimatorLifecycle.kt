/*
 * Turns one alert's animation into an effect on the main dispatcher. The effect starts the
 * animator, suspends in awaitAnimator, and then returns HideAlert for the same alert. The holder
 * is built once in init, and effect reads from it. Because this is a data class, equality compares
 * only animator and alert.
 */
package app.alerts

import android.animation.ValueAnimator
import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.ui.effects.awaitAnimator
import com.privovik.alerts.AlertShower
import com.privovik.alerts.data.Alert
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

data class ManageAnimatorLifecycle(
    val animator: ValueAnimator,
    val alert: Alert,
) : EffectSource<AlertShower.Deps, AlertShower.Msg> {
    val holder: EffectHolder<AlertShower.Deps, AlertShower.Msg>

    init {
        val main = Dispatchers.Main
        holder = EffektBuilder(main).single { _ ->
            animator.start()
            awaitAnimator(animator)
            // The alert stored in this instance is the one sent back in the message.
            AlertShower.Msg.HideAlert(alert)
        }
    }

    override val effect: suspend CoroutineScope.(AlertShower.Deps) -> Flow<AlertShower.Msg>?
        get() = holder.effect
}
