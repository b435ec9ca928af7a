/*
 * Maps feature wishes to analytics events: only Close and SendCode are tracked, under fixed event
 * names, with this screen's name and the injected flow name.
 */
package com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.analytics

import analytics.AnalyticsEvent
import analytics.AnalyticsService
import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.AppointmentLookupFeature.Wish
import com.privovik.squire.ribs.auth_flow.signup_flow.create_account.FlowName
import io.reactivex.functions.Consumer
import javax.inject.Inject

class AppointmentLookupAnalytics @Inject constructor(
    @FlowName private val flow: String,
    private val analyticsService: AnalyticsService
) : Consumer<Wish> {

    private val screenName: String = "appointment_lookup"

    override fun accept(event: Wish) {
        val eventName = when (event) {
            is Wish.Close -> "close"
            is Wish.SendCode -> "send_code"
            else -> null
        }
        // A null name marks a wish with no event, so nothing is tracked for it.
        if (eventName != null) {
            analyticsService.track(AnalyticsEvent(eventName, screenName, flow))
        }
    }
}
