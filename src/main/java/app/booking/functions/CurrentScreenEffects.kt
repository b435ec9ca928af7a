/*
 * Writes one fixed screen value into shared state each time the effect runs. When the effect runs
 * with deps, it emits the currentScreen from the constructor into the stateFlow of the
 * ScreenStateFlow that inputProvider returns for those deps. This is done on Dispatchers.Main.
 */
package app.booking.functions

import app.mvu.EffektBuilder
import app.mvu.EffectSource
import bookingstate.ScreenStateFlow
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class CurrentScreenEffects<Deps, Msg>(
    currentScreen: CurrentScreen,
    inputProvider: Deps.() -> ScreenStateFlow,
) : EffectSource<Deps, Msg> {
    private val flow = EffektBuilder(Dispatchers.Main).idle<Deps, Msg> { deps ->
        inputProvider.invoke(deps).stateFlow.emit(currentScreen)
    }

    /**
     * Each read forwards to the effect built once at construction.
     */
    override val effect: suspend CoroutineScope.(Deps) -> Flow<Msg>?
        get() = flow.effect
}
