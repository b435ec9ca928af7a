/*
 * Turns each value from the dependencies' logoutRequester into a Main.Msg.Logout message, built as
 * an effect on the main dispatcher.
 */
package app.errors3

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.android.main.Main
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map

object LogoutEffectFactory : EffectSource<Main.Deps, Main.Msg> {

    private val flow = EffektBuilder(Dispatchers.Main).build<Main.Deps, Main.Msg> { _, deps ->
        deps.logoutRequester
            .map { Main.Msg.Logout }
    }

    override val effect = flow.effect

}
