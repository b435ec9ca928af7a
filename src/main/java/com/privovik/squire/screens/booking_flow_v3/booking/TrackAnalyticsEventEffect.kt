/*
 * Records a named analytics event using the app-wide context; unlike the other effects it takes no
 * flow dependencies.
 */
package com.privovik.squire.screens.booking_flow_v3.booking

import analytics.AnalyticsService
import com.privovik.squire.android.app.SquireApp

class TrackAnalyticsEventEffect(private val eventName: String) {

    suspend operator fun invoke() {
        AnalyticsService.track(SquireApp.context(), eventName)
    }
}
