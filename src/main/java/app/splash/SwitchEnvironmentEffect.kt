/*
 * Effect on the main dispatcher that marks a reset as pending and releases postponed updates, so a
 * held Error state forwards the display host right away.
 */
package app.splash

import com.privovik.splash.Splash
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import kotlinx.coroutines.Dispatchers

object SwitchEnvironmentEffect : EffectSource<Splash.Deps, Splash.Msg> {

    private val holder = EffektBuilder(Dispatchers.Main).idle<Splash.Deps, Splash.Msg> { deps ->
        with(deps) {
            SplashController.checkMainThread()
            splashController.resetPending = true
            splashController.postponeStateUpdates(false)
        }
    }

    override val effect get() = holder.effect
}
