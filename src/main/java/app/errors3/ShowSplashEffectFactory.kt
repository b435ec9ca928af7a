/*
 * Shows the splash screen through the splash controller and emits Main.Msg.Start when its callback
 * fires, as an effect running on the main dispatcher.
 */
package app.errors3

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.splash.showSplash
import com.privovik.squire.android.main.Main
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.channelFlow

object ShowSplashEffectFactory : EffectSource<Main.Deps, Main.Msg> {

    private val flow = EffektBuilder(Dispatchers.Main).build<Main.Deps, Main.Msg> { _, deps ->
        channelFlow {
            // send runs in the channelFlow scope, so Start reaches the collector only while that
            // scope stays open.
            deps.splashController.showSplash {
                send(Main.Msg.Start)
            }

            // Keeps the flow open until the collector is cancelled.
            awaitCancellation()
        }
    }

    override val effect = flow.effect

}
