package navigation

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.navigation2.ReplaceCommand
import app.navigation2.Screen
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** A navigation of the booking flow's steps on its router, on the main thread, then [onDone]. */
sealed class FlowNavigation(private val onDone: () -> Unit) : EffectSource<BookingFlow.Deps, BookingFlow.Msg> {
    protected abstract fun navigate(deps: BookingFlow.Deps)

    override val effect: suspend CoroutineScope.(BookingFlow.Deps) -> Flow<BookingFlow.Msg>?
        get() = EffektBuilder(Dispatchers.Main).idle<BookingFlow.Deps, BookingFlow.Msg> { deps ->
            navigate(deps)
            onDone()
        }.effect
}

/** Opens [screen] after the current step (as the primary screen unless told otherwise). */
class Forward(val screen: Screen, val isPrimary: Boolean = true, onDone: () -> Unit) : FlowNavigation(onDone) {
    override fun navigate(deps: BookingFlow.Deps) = deps.router.forward(screen, isPrimary)
}

/** Goes back one step. */
class Back(onDone: () -> Unit) : FlowNavigation(onDone) {
    override fun navigate(deps: BookingFlow.Deps) = deps.router.finish()
}

/** Shows [screen] in place of the current step. */
class Replace(val screen: Screen, onDone: () -> Unit) : FlowNavigation(onDone) {
    override fun navigate(deps: BookingFlow.Deps) = deps.router.executeCommands(ReplaceCommand(screen))
}

/** Starts the steps anew with [screens], the last on top. */
class NewStack(val screens: Array<Screen>, val isPrimary: Boolean, onDone: () -> Unit) : FlowNavigation(onDone) {
    override fun navigate(deps: BookingFlow.Deps) {
        val first = screens.firstOrNull() ?: return
        deps.router.newRootScreen(first)
        screens.drop(1).forEach { deps.router.forward(it, isPrimary) }
    }
}
