/*
 * An idle effect on the main dispatcher. It maps the throwable to a message through the error
 * delegate, emits a ShowAlert command at Error severity into the alert inputs, then calls the
 * callback.
 */
package errors

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.status.Severity
import com.privovik.alerts.AlertShower
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Shows [error] to the customer as an error alert of the booking flow, then runs [onDone]. */
class ErrorDialog(val error: Throwable, private val onDone: () -> Unit) : EffectSource<BookingFlow.Deps, BookingFlow.Msg> {
    /**
     * The getter builds a fresh builder and effect on every read.
     */
    override val effect: suspend CoroutineScope.(BookingFlow.Deps) -> Flow<BookingFlow.Msg>?
        get() = EffektBuilder(Dispatchers.Main).idle<BookingFlow.Deps, BookingFlow.Msg> { deps ->
            deps.alertShowerInputs.emit(AlertShower.Command.ShowAlert(deps.errorDelegate.map(error), Severity.Error))
            // Runs only after emit returns, so the alert command is already queued.
            onDone()
        }.effect
}
