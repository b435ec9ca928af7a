package effects

import app.alerts.ErrorMessageMapper
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.navigation2.AppRouter
import com.privovik.alerts.AlertShower
import com.privovik.squire.screens.booking_flow_v3.confirm.main.BookingConfirm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Where the confirmation screen shows an error: its alert stream, with the server's messages. */
open class BookingConfirmErrorKey : (BookingConfirm.Deps) -> Pair<AlertShower.EventStream, ErrorMessageMapper> {
    override fun invoke(deps: BookingConfirm.Deps): Pair<AlertShower.EventStream, ErrorMessageMapper> =
        deps.alertStream to deps.errorDelegate
}

object PaymentCardsErrorKey : BookingConfirmErrorKey()
object GooglePayErrorKey : BookingConfirmErrorKey()
object AddPaymentMethodErrorKey : BookingConfirmErrorKey()

/** Where the confirmation screen shows a notice. */
object CardAddedAlertKey : (BookingConfirm.Deps) -> AlertShower.EventStream {
    override fun invoke(deps: BookingConfirm.Deps): AlertShower.EventStream = deps.alertStream
}

/** The router the confirmation screen opens a screen on, one key for each screen it opens. */
open class BookingConfirmRouterKey : (BookingConfirm.Deps) -> AppRouter {
    override fun invoke(deps: BookingConfirm.Deps): AppRouter = deps.router
}

object AddCardKey : BookingConfirmRouterKey()
object AddCardToPayKey : BookingConfirmRouterKey()
object CardOnFileKey : BookingConfirmRouterKey()
object EditPaymentMethodKey : BookingConfirmRouterKey()
object EditStripeCardKey : BookingConfirmRouterKey()
object EditYourInfoKey : BookingConfirmRouterKey()
object InfoSheetKey : BookingConfirmRouterKey()
object TaxesAndFeesKey : BookingConfirmRouterKey()

/** Readies Google Pay once it is reported available; the service is asked when the customer pays. */
object PrepareGooglePayEffect : EffectSource<BookingConfirm.Deps, BookingConfirm.Msg> {
    private val holder = EffektBuilder(Dispatchers.Main).idle<BookingConfirm.Deps, BookingConfirm.Msg> { }

    override val effect: suspend CoroutineScope.(BookingConfirm.Deps) -> Flow<BookingConfirm.Msg>?
        get() = holder.effect
}
