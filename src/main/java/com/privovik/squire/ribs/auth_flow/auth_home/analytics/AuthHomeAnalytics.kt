/*
 * Turns auth home wishes into analytics events: each recognised wish is mapped to an event id and
 * tracked with the fixed screen name and the injected flow name.
 */
package com.privovik.squire.ribs.auth_flow.auth_home.analytics

import analytics.AnalyticsEvent
import analytics.AnalyticsService
import com.privovik.squire.ribs.auth_flow.auth_home.feature.AuthHomeFeature
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName
import io.reactivex.functions.Consumer
import javax.inject.Inject

class AuthHomeAnalytics @Inject constructor(
    @FlowName private val flow: String,
    private val analyticsService: AnalyticsService
) : Consumer<AuthHomeFeature.Wish> {

    private val screenName = "auth_home"

    override fun accept(event: AuthHomeFeature.Wish) {
        // Any Wish subtype not listed here maps to null.
        val eventId = when (event) {
            is AuthHomeFeature.Wish.CloseWish -> "close"
            is AuthHomeFeature.Wish.SignInWish -> "sign_in"
            is AuthHomeFeature.Wish.SignUpWish -> "sign_up"
            is AuthHomeFeature.Wish.SignInGoogleWish -> "sign_in_google"
            else -> null
        }

        // A null id means the wish is dropped and nothing is sent to the analytics service.
        if (eventId != null) {
            analyticsService.track(AnalyticsEvent(eventId, screenName, flow))
        }
    }
}
