/*
 * Groups the types of the sign-in flow. These are a dependency holder with a default view factory
 * and an optional configuration relay, and a dependency interface that supplies a relay of
 * send-code actions and a navigator. Sealed events cover the initial and reset states, loaded
 * confirmation data, a disabled account and a successful authorization with token and customer.
 */
package app.signin.flow

import app.customer2.FlowEventConsumer
import app.di.ScopeProvider
import com.jakewharton.rxrelay2.PublishRelay
import com.privovik.entities.Customer
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.data.network.responses.ApptByConfirmationResponse
import com.privovik.squire.ribs.auth_flow.sign_in_email.AuthEmailRouter

interface SignInFlowContract : com.badoo.ribs.core.Rib {
    /**
     * Both fields have defaults, so SignInDependencies() needs no arguments. JvmField exposes them
     * to Java as plain fields.
     */
    class SignInDependencies(
        @JvmField val viewFactory: VerificationCodeContract.VerificationCodeObserver = VerificationScreen.VoidResultMapper(),
        @JvmField val configuration: app.transition.ConfigRelay<AuthEmailRouter.Configuration>? = null
    )

    interface SignInFlowDependencies : ScopeProvider {
        /**
         * A PublishRelay does not replay, so a subscriber sees only the actions pushed after it
         * subscribes.
         */
        fun getCustomerSession(): PublishRelay<SendCodeAction>
        fun getNavigator(): FlowEventConsumer
    }

    sealed class SignInEvent {
        object Initial : SignInEvent()
        object Reset : SignInEvent()
        data class CustomerStateLoaded(val apptByConfirmationResponse: ApptByConfirmationResponse) :
            SignInEvent()

        data class AccountIsDisabled(val disabledCustomer: DisabledCustomer) :
            SignInEvent()

        data class DidAuthorized(val token: String, val customer: Customer) :
            SignInEvent()
    }

    sealed class SendCodeAction {
        /**
         * Every field is nullable and defaults to null, so any subset of the contact details can
         * be sent.
         */
        data class ProceedSendCode(
            val firstName: String? = null,
            val lastName: String? = null,
            val phone: String? = null,
            val email: String? = null,
        ) : SendCodeAction()
    }
}
