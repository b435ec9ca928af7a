/*
 * Declares the appointment-lookup RIB. It lists the dependencies it needs from its parent: a scope
 * plus an empty flow and a booking action consumer. Its config's view factory defaults to the
 * verification-code no-op factory, and its transition handler defaults to null. Its states are
 * either idle or holding a found appointment response.
 */
package valrinix.ui

import app.booking2.BookingActionConsumer
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.AppointmentLookupRouter
import app.di.ScopeProvider
import flow.EmptyFlow

interface AppointmentLookup : com.badoo.ribs.core.Rib {
    interface AppointmentLookupDependencies : ScopeProvider {
        fun emptyFlow(): EmptyFlow
        fun bookingActionConsumer(): BookingActionConsumer
    }

    class AppointmentLookupConfig(
        val viewFactory: VerificationCodeContract.VerificationCodeDependencies = VerificationCodeView.NoOpActionFactory(),
        val routerFactory: com.badoo.ribs.routing.transition.handler.TransitionHandler<AppointmentLookupRouter.Configuration>? = null,
    )

    sealed class LookupInput

    sealed class LookupState {
        object Idle : LookupState()
        data class AppointmentFound(val appointment: ApptByConfirmationResponse) : LookupState()
    }
}
