/*
 * Turns signup wishes into analytics events. Each wish from the name-and-phone store is mapped to
 * an action name, and only mapped wishes are tracked, tagged with a fixed screen name and with the
 * injected flow name as the source.
 */
package com.privovik.squire.ribs.auth_flow.signup_flow.create_account_second_step.analytics

import analytics.AnalyticsEvent
import analytics.AnalyticsService
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName
import io.reactivex.functions.Consumer
import javax.inject.Inject
import onboarding.NamePhoneStore

class CreateAccountSecondStepAnalytics @Inject constructor(
    @FlowName private val flow: String,
    private val analyticsService: AnalyticsService
): Consumer<NamePhoneStore.Wish> {
    private val eventFlowName = "create_account"

    override fun accept(wish: NamePhoneStore.Wish) {

        val eventAction = when(wish) {

            NamePhoneStore.Wish.Ignore -> "close"
            NamePhoneStore.Wish.Continue -> "continue"

            else -> null
        }

        // Wishes other than Ignore and Continue map to null and return here without tracking
        // anything.
        if (eventAction.isNullOrEmpty()) {
            return
        }

        analyticsService.track(
            AnalyticsEvent(
                name = eventAction,
                screen = eventFlowName,
                source = flow
            )
        )
    }
}
