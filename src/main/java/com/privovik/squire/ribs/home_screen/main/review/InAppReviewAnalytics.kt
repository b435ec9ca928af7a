/*
 * Pairs an injected AnalyticsService with ReviewFeedback, which gives each review feedback choice
 * its event name.
 */
package com.privovik.squire.ribs.home_screen.main.review

import analytics.AnalyticsService
import javax.inject.Inject

class InAppReviewAnalytics @Inject constructor(
    private val analyticsService: AnalyticsService,
) {

    enum class ReviewFeedback(val eventName: String) {
        LOVE_IT("love_it"),
        NEEDS_WORK("needs_work"),
        REQUEST_IN_APP_REVIEW("request_in_app_review"),
    }

    companion object

}
