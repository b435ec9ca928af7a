/*
 * Declares what the SignInPhone rib is built from and what it reports. Params carries a view
 * factory, which defaults to SignInPhoneViewImpl.DismissHandler, and an optional configuration
 * relay. Dependencies adds an analytics relay and an event handler to the scope, and two sealed
 * hierarchies describe sign-in outcomes and the send-code step.
 */
package app.signin

import com.privovik.entities.Customer
import com.privovik.squire.data.features.customers.DisabledCustomer
import com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.SignInPhoneRouter
import app.di.ScopeProvider
import app.reschedule.InteractorEventHandler
import com.jakewharton.rxrelay2.PublishRelay
import app.transition.ConfigRelay
import com.badoo.ribs.core.Rib as ViewContract

interface SignInPhoneContract: ViewContract {

    /** Optional params for SignInPhone construction */

    class Params(
        @JvmField val viewFactory: SignInPhoneView.Listener = SignInPhoneViewImpl.DismissHandler(),
        @JvmField val configuration: ConfigRelay<SignInPhoneRouter.Configuration>? = null
    )

    /** Dependencies required for SignInPhone construction */

    interface Dependencies : ScopeProvider {
        /**
         * This relay receives SendCodeStep values, whose name, phone and email fields are each
         * optional.
         */
        fun getAnalytics(): PublishRelay<SendCodeStep>
        fun getFormatter(): InteractorEventHandler
    }

    /** The result of the sign in process */

    sealed class SignInResult {
        /**
         * A success carries the token and the customer, while AccountIsDisabled carries only the
         * DisabledCustomer.
         */
        data class DidSignInPhoneorized(
            val token: String,
            val user: Customer
        ) : SignInResult()
        data class AccountIsDisabled(
            val disabledCustomer: DisabledCustomer
        ) : SignInResult()
        /**
         * Cancelled and Completed are payload-free singletons, so a when over SignInResult matches
         * them by identity.
         */
        object Cancelled: SignInResult()
        object Completed: SignInResult()
    }

    sealed class SendCodeStep {
        /**
         * Every field defaults to null, so ProceedSendCode() with no arguments is valid; it is the
         * only SendCodeStep subtype.
         */
        data class ProceedSendCode(
            val firstName: String? = null,
            val lastName: String? = null,
            val phone: String? = null,
            val email: String? = null
        ): SendCodeStep()
    }

}
