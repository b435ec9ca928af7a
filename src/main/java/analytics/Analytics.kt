package analytics

import com.privovik.squire.android.app.SquireApp

/**
 * Tracks a named event through the app's analytics service, for callers that hold no service.
 */
object Analytics {
    fun track(eventName: String) = SquireApp.analyticsService.track(eventName, emptyMap())
}
