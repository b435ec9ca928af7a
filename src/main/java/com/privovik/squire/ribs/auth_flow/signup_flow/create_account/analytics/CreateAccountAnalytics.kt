/*
 * Reports create-account user actions to the analytics service: as a Consumer of the feature's
 * wishes, it tracks Close and Confirm as named events tagged with this screen and the injected
 * flow, and ignores every other wish.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.create_account.analytics

import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.feature.CreateAccountFeature
import io.reactivex.functions.Consumer
import javax.inject.Inject
import analytics.AnalyticsEvent
import analytics.AnalyticsService

class CreateAccountAnalytics @Inject constructor(
    @FlowName val flow: String,
    private val analyticsService: AnalyticsService
) : Consumer<CreateAccountFeature.Wish> {
    /**
     * Sent as the screen field of each tracked event.
     */
    private val screenName = "create_account"

    override fun accept(event: CreateAccountFeature.Wish) {
        val eventName = when (event) {
            CreateAccountFeature.Wish.Close -> "close"
            CreateAccountFeature.Wish.Confirm -> "confirm"
            else -> null
        }
        if (eventName != null) {
            analyticsService.track(
                AnalyticsEvent(eventName, screenName, flow)
            )
        }
    }
}
