/*
 * Sends analytics calls to Firebase Analytics, taking the instance from FirebaseServices only on
 * first use. Event names and parameter maps go through the sanitize helpers before logging. A
 * screen is logged as the SCREEN_VIEW event with a screen_name parameter. Identify, reset and user
 * properties call the matching Firebase methods directly.
 */
package com.privovik.common.analytics.implementations

import analytics.AnalyticsEvent
import analytics.AnalyticsService
import analyticsutil.sanitizeEventName
import analyticsutil.sanitizeParams
import firebase.FirebaseServices
import javax.inject.Inject

class FirebaseAnalytics @Inject constructor(
  firebaseServicesHolder: FirebaseServices
) : AnalyticsService {

  /**
   * The initializer object is only invoked when firebaseAnalytics is first read, so
   * FirebaseServices is not touched at construction.
   */
  private val lazyFirebase = lazy (FirebaseAnalyticsInitializer(firebaseServicesHolder))

  override fun trackEvent(event: AnalyticsEvent, params: Map<String, Any>) {
    val sanitizedParams = params.sanitizeParams()

    firebaseAnalytics.logEvent(event.toString().sanitizeEventName(), sanitizedParams)
  }

  override fun trackEvent(eventName: String, params: Map<String, Any>) {
    val sanitizedParams = params.sanitizeParams()

    firebaseAnalytics.logEvent(eventName.sanitizeEventName(), sanitizedParams)
  }

  override fun trackScreen(screen: String, params: Map<String, Any>) {
    // Because the pair is added last, screen_name overrides any screen_name already in params.
    val screenParams = params + ("screen_name" to screen)
    val sanitizedParams = screenParams.sanitizeParams()

    firebaseAnalytics.logEvent(com.google.firebase.analytics.FirebaseAnalytics.Event.SCREEN_VIEW, sanitizedParams)
  }

  // add user properties to firebase
  override fun setUserProperties(map: Map<String, String>) {
    // User properties are set one call per entry and, unlike event data, are not sanitized.
    map.forEach {
      firebaseAnalytics.setUserProperty(it.key, it.value)
    }
  }

  override fun reset() {
    firebaseAnalytics.resetAnalyticsData()
  }

  override fun identify(userId: String) {
    firebaseAnalytics.setUserId(userId)
  }

  private val firebaseAnalytics: com.google.firebase.analytics.FirebaseAnalytics by lazyFirebase

  private class FirebaseAnalyticsInitializer(private val firebaseServices: FirebaseServices) :
    () -> com.google.firebase.analytics.FirebaseAnalytics {
    override fun invoke(): com.google.firebase.analytics.FirebaseAnalytics = firebaseServices.analytics
  }
}
