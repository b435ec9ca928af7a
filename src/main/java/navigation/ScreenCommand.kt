package navigation

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.navigation2.Screen
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Opens [screen] on the booking flow's router (as the primary screen unless told otherwise), then
 * runs [onDone].
 */
class ScreenCommand(
    val screen: Screen,
    val isPrimary: Boolean = true,
    val onDone: () -> Unit,
) : EffectSource<BookingFlow.Deps, BookingFlow.Action> {
    override val effect: suspend CoroutineScope.(BookingFlow.Deps) -> Flow<BookingFlow.Action>?
        get() = EffektBuilder(Dispatchers.Main).idle<BookingFlow.Deps, BookingFlow.Action> { deps ->
            deps.router.forward(screen, isPrimary)
            onDone()
        }.effect
}
