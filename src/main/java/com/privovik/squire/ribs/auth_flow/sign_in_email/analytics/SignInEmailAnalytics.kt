/*
 * Turns email sign-in wishes into analytics events. As an Rx Consumer it receives each wish and
 * maps four of them to action names. For each of those it tracks an event made of the action, the
 * fixed screen name and the injected flow name.
 */
package com.privovik.squire.ribs.auth_flow.sign_in_email.analytics

import analytics.AnalyticsEvent
import analytics.AnalyticsService
import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName
import io.reactivex.functions.Consumer
import javax.inject.Inject

class SignInEmailAnalytics @Inject constructor(
    @FlowName private val flow: String,
    private val analyticsService: AnalyticsService
) : Consumer<AuthEmailFeature.Wish> {

    private val screenName: String = "sign_in_email"

    override fun accept(event: AuthEmailFeature.Wish) {
        // Every other wish maps to null, so it never reaches the tracker.
        val action = when (event) {
            AuthEmailFeature.Wish.Back -> "close"
            AuthEmailFeature.Wish.Authorize -> "signed_in"
            AuthEmailFeature.Wish.RequestCode -> "get_code"
            AuthEmailFeature.Wish.RetryCode -> "request_code_again"
            else -> null
        }

        if (action != null) {
            analyticsService.track(AnalyticsEvent(action, screenName, flow))
        }
    }
}
