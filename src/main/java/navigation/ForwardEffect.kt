package navigation

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.navigation2.AppRouter
import app.navigation2.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Opens [screen] forward on the router taken from the deps, on the main thread. */
class ForwardEffect<Deps, Msg>(
    val screen: Screen,
    val isPrimary: Boolean = true,
    val key: (Deps) -> AppRouter,
) : EffectSource<Deps, Msg> {
    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
        get() = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps ->
            key(deps).forward(screen, isPrimary)
        }.effect
}
