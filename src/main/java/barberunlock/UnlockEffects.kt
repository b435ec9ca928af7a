package barberunlock

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.navigation2.AppRouter
import com.privovik.alerts.AlertShower
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Msg
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlock.Output

/** The unlock screen shows its errors on its alert stream, worded by its error delegate. */
object UnlockErrorContext : (Deps) -> Pair<AlertShower.EventStream, ErrorDelegate> {
    override fun invoke(deps: Deps): Pair<AlertShower.EventStream, ErrorDelegate> =
        deps.alertShowerInputs to deps.errorDelegate
}

/** The router the unlock screen leaves through. */
object UnlockScreenExit : (Deps) -> AppRouter {
    override fun invoke(deps: Deps): AppRouter = deps.router
}

/** Hands the unlock screen's output to its parent. */
data class UnlockOutputEffect(
    val output: Output,
) : EffectSource<Deps, Msg> by EffektBuilder().idle<Deps, Msg>({ deps -> deps.parentListener.onOutput(output) })
