/*
 * Forwards analytics calls to FullStory's static FS API without changing names or values. Screens
 * become a "screen_view" event that carries a screen_name. Reset anonymizes the session. Ordinary
 * and PII user properties both go to setUserVars.
 */
package com.privovik.common.analytics.implementations

import analytics.AnalyticsEvent
import analytics.AnalyticsService
import analytics.PiiService
import com.fullstory.FS
import javax.inject.Inject

class FullstoryAnalytics @Inject constructor() : AnalyticsService, PiiService {

  override fun trackEvent(event: AnalyticsEvent, params: Map<String, Any>) {
    FS.event(event.toString(), params)
  }

  override fun trackEvent(eventName: String, params: Map<String, Any>) {
    FS.event(eventName, params)
  }

  override fun trackScreen(screen: String, params: Map<String, Any>) {
    // The screen_name pair comes last, so it replaces a screen_name key passed in params.
    FS.event("screen_view", params + ("screen_name" to screen))
  }

  override fun identify(userId: String) {
    FS.identify(userId)
  }

  override fun reset() {
    FS.anonymize()
  }

  override fun setUserProperties(map: Map<String, String>) {
    FS.setUserVars(map)
  }

  // add PII user properties to full story
  override fun setPiiUserProperties(map: Map<String, String>) {
    FS.setUserVars(map)
  }
}
