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
) : EffectSource<AlertShower.Deps, AlertShower.Event2> {
    val effect: EffectHolder<AlertShower.Deps, AlertShower.Event2>

    init {
        val main = Dispatchers.Main
        effect = EffektBuilder(main).single { _, _ ->
            animator.start()
            // Suspends until the animator finishes, so HideAlert for this same alert is produced
            // only after the animation ends. Being a data class, equality compares animator and
            // alert.
            animator.awaitAnimator()
            AlertShower.Event2.HideAlert(alert)
        }
    }

    override fun getEffect(): suspend (CoroutineScope, AlertShower.Deps) -> Flow<AlertShower.Event2> {
        return effect.effect
    }
}
