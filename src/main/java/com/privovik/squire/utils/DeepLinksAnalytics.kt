/*
 * Reports opened deep links to the analytics service under the single event name "Deeplink
 * Opened", always with a link parameter. Appointment links also send their UTM values, and
 * reservation codes send a fixed link value without the code. Short, malformed and unknown links
 * are only written to the log. The same service also receives caller-given link strings and the
 * customer's identity.
 */
package com.privovik.squire.utils

import com.privovik.entities.Customer

import analytics.AnalyticsService
import app.deeplink.DeepLink
import javax.inject.Inject

class DeepLinksAnalytics @Inject constructor(
    private val analyticsService: AnalyticsService
) {

    fun logDeepLink(deepLinkResult: DeepLink) {
        when (deepLinkResult) {
            is DeepLink.Appointment2 -> {
                // Missing values are sent as empty strings rather than left out, so each
                // appointment event carries all five keys.
                analyticsService.track(
                    eventName = "Deeplink Opened",
                    parameters = mapOf(
                        "link" to (deepLinkResult.linkType ?: ""),
                        "utm_source" to (deepLinkResult.utmSource ?: ""),
                        "utm_medium" to (deepLinkResult.utmMedium ?: ""),
                        "utm_campaign" to (deepLinkResult.utmCampaign ?: ""),
                        "utm_content" to (deepLinkResult.utmContent ?: "")
                    )
                )
            }
            is DeepLink.ShortLink -> timber.log.Timber.Forest.i("We don't log unexpected Short Links")

            is DeepLink.MalformedDeepLink -> timber.log.Timber.Forest.i("We don't log MalformedDeepLink")

            is DeepLink.ReservationCode -> {
                // The code itself is not sent, so every reservation-code event has the same single
                // parameter.
                analyticsService.track(
                    eventName = "Deeplink Opened",
                    parameters = mapOf("link" to "appointment-confirmation")
                )
            }

            is DeepLink.UnknownDeepLink -> timber.log.Timber.Forest.i("We don't log UnknownDeepLink")
        }
    }

    /** A link the home screen opened: a reservation code or a web page. */
    fun deepLinkOpened(link: String) {
        // The link string is passed through unchanged as the link parameter.
        analyticsService.track(eventName = "Deeplink Opened", parameters = mapOf("link" to link))
    }

    /** Later events are told apart by the signed-in customer. */
    fun setCustomer(customer: Customer) {
        // Only the customer's id is passed on.
        analyticsService.identify(customer.id)
    }
}
