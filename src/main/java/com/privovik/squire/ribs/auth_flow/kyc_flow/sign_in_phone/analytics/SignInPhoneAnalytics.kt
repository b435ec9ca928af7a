/*
 * Turns each Wish it receives into an analytics event: four wish types map to fixed action names,
 * each sent with the screen name and the injected flow name, and every other wish is dropped
 * without tracking.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.sign_in_phone.analytics

import analytics.AnalyticsEvent
import analytics.AnalyticsService
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName
import io.reactivex.functions.Consumer
import javax.inject.Inject
import app.signin.phone.PhoneSignInFeature.Wish

class SignInPhoneAnalytics @Inject constructor(
        @FlowName private val flow: String,
        private val analyticsService: AnalyticsService
) : Consumer<Wish> {

    private val screenName = "sign_in_phone"

    override fun accept(event: Wish) {
        // Example: Wish.RequestCode yields get_code, tracked as AnalyticsEvent(get_code,
        // sign_in_phone, flow); unlisted wishes yield null.
        val action = when (event) {
            is Wish.Dismiss -> "close"
            is Wish.Wait -> "signed_in"
            is Wish.RequestCode -> "get_code"
            is Wish.ResendCode -> "request_code_again"
            else -> null
        }

        action?.let {
            analyticsService.track(
                    AnalyticsEvent(
                            action,
                            screenName,
                            flow
                    )
            )
        }
    }
}
