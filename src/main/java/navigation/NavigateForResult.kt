package navigation

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.navigation2.AppRouter
import app.navigation2.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Opens a screen whose outcome comes back to the opener (through the flow that hosts both), on the
 * router the key picks from the deps. clearContainer as the router's forward takes it.
 */
class NavigateForResult<Deps, Msg>(
    val destination: Screen,
    val clearContainer: Boolean,
    val key: (Deps) -> AppRouter,
) : EffectSource<Deps, Msg> {
    private val holder = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps ->
        key(deps).forward(destination, clearContainer)
    }

    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
        get() = holder.effect
}
