/*
 * Builds an h_2 from the application and key at construction and passes each analytics call's name
 * and data to its methods. Screens become "screen_view" calls carrying screen_name. User
 * properties are converted to JSONObject and passed to k (only when h() is false) and then always
 * to e_3.c.
 */
package com.privovik.common.analytics.implementations

import analytics.AnalyticsEvent
import analytics.AnalyticsService
import android.app.Application
import javax.inject.Inject
import javax.inject.Named
import lv.h_2
import mv.d_2
import org.json.JSONObject

class MixpanelAnalytics @Inject constructor(
  application: Application,
  @Named mixpanelKey: String
) : AnalyticsService {

  /**
   * Created eagerly when the class is constructed, not lazily.
   */
  private val mixpanel: h_2 = h_2.g(application, mixpanelKey)

  override fun trackEvent(event: AnalyticsEvent, params: Map<String, Any>) {
    mixpanel.o(event.toString(), params)
  }

  override fun trackEvent(eventName: String, params: Map<String, Any>) {
    mixpanel.o(eventName, params)
  }

  override fun trackScreen(screen: String, params: Map<String, Any>) {
    mixpanel.o("screen_view", params + ("screen_name" to screen))
  }

  override fun identify(userId: String) {
    mixpanel.i(userId, true)
  }

  override fun reset() {
    mixpanel.l()
  }

  override fun setUserProperties(map: Map<String, String>) {
    if (!mixpanel.h()) {
      try {
        mixpanel.k(JSONObject(map))
      } catch (e: NullPointerException) {
        // A NullPointerException from building or passing the JSON is only logged; the call below
        // still runs.
        d_2.f("MixpanelAPI.API", "Can't have null keys in the properties of registerSuperPropertiesMap")
      }
    }
    // This runs whatever h() returns and sits outside the try, so an exception here propagates.
    mixpanel.e_3.c(JSONObject(map))
  }
}
