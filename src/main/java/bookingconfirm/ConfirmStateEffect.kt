package bookingconfirm

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.navigation2.AppRouter
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Tells the booking flow where the confirmation stands. */
class ConfirmStateEffect(val confirmState: BookingConfirmFlow.ConfirmState) :
    EffectSource<BookingConfirmFlow.Deps, BookingConfirmFlow.Msg> {
    private val holder = EffektBuilder(Dispatchers.Main).idle<BookingConfirmFlow.Deps, BookingConfirmFlow.Msg> { deps ->
        deps.parentListener.onEvent(confirmState)
    }

    override val effect: suspend CoroutineScope.(BookingConfirmFlow.Deps) -> Flow<BookingConfirmFlow.Msg>?
        get() = holder.effect
}

/** The confirm flow's own router, on which it shows its screens. */
open class ConfirmFlowRouter : (BookingConfirmFlow.Deps) -> AppRouter {
    override fun invoke(deps: BookingConfirmFlow.Deps): AppRouter = deps.router
}

/** The router the flow's first screen is made the root of. */
object RootMode : ConfirmFlowRouter()

/** The router the flow opens its further screens on. */
object NavigationMode : ConfirmFlowRouter()
