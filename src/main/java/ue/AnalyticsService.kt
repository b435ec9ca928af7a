package ue

import android.app.Application
import com.privovik.squire.android.app.SquireApp

/** The booking's analytics events, tracked by name through the app's analytics service. */
object AnalyticsService {
    fun track(application: Application, eventName: String) = SquireApp.analyticsService.track(eventName, emptyMap())
}
