package effects

import app.navigation2.AppRouter
import com.privovik.squire.screens.booking_flow_v3.agreement_prompts.BookingDorteRa

/** Picks the router that the agreement prompts' exit effect finishes. */
object Exit : (BookingDorteRa.Deps) -> AppRouter {
    override fun invoke(deps: BookingDorteRa.Deps): AppRouter = deps.router
}
