/*
 * Effect for the environment switcher that runs on the main dispatcher. It shows a restart-the-app
 * toast and switches to the named environment. It then tells the parent listener Dismissed, waits
 * two seconds, and tells it Closed. Because it is a data class, two effects are equal when their
 * environment names match.
 */
package app.pelvonia

import android.widget.Toast
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.splash.environment_switcher.EnvironmentSwitcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

data class SwitchEnvEffect(private val envName: String) :
    EffectSource<EnvironmentSwitcher.Deps, EnvironmentSwitcher.Msg> {

    private val holder =
        EffektBuilder(Dispatchers.Main).idle<EnvironmentSwitcher.Deps, EnvironmentSwitcher.Msg> { deps: EnvironmentSwitcher.Deps ->
            Toast.makeText(
                deps.application,
                "Environment switched, please restart the app",
                Toast.LENGTH_LONG
            ).show()
            deps.environmentProvider.switchEnvironment(envName)
            deps.parentListener.onEvent(EnvironmentSwitcher.Output.Dismissed)
            // This pause separates the Dismissed and Closed outputs.
            delay(2000)
            deps.parentListener.onEvent(EnvironmentSwitcher.Output.Closed)
        }

    /**
     * The cast is unchecked: it assumes holder.effect really produces a Flow of
     * EnvironmentSwitcher.Msg.
     */
    @Suppress("UNCHECKED_CAST")
    override val effect: suspend CoroutineScope.(EnvironmentSwitcher.Deps) -> Flow<EnvironmentSwitcher.Msg>
        get() = holder.effect as suspend CoroutineScope.(EnvironmentSwitcher.Deps) -> Flow<EnvironmentSwitcher.Msg>

    override fun toString(): String = "SwitchEnv(envName=$envName)"
}
