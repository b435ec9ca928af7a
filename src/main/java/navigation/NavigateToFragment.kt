package navigation

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.navigation2.AppRouter
import app.navigation2.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Opens a screen on the router the mode picks from the deps: as the new root, or on top. */
class NavigateToFragment<Deps, Msg>(
    val fragmentFactory: Screen,
    val rootRequired: Boolean,
    val mode: (Deps) -> AppRouter,
) : EffectSource<Deps, Msg> {
    private val holder = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps ->
        val router = mode(deps)
        if (rootRequired) router.newRootScreen(fragmentFactory) else router.forward(fragmentFactory, false)
    }

    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
        get() = holder.effect
}
