package navigation

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.navigation2.AppRouter
import app.navigation2.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Opens the screen on top of the current one in the router that key picks from the deps. */
class ForwardEffect<Deps, Msg>(
    val screen: Screen,
    private val key: (Deps) -> AppRouter,
) : EffectSource<Deps, Msg> {

    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>? =
        EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps -> key(deps).forward(screen, false) }.effect
}
