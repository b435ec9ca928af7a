package com.privovik.common.analytics.implementations

import analytics.AnalyticsEvent
import analytics.AnalyticsService
import android.app.Application
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import javax.inject.Inject
import javax.inject.Named

class SegmentAnalytics @Inject constructor(
  application: Application,
  @Named("SegmentKey") segmentKey: String
) : AnalyticsService {

  /**
   * The client is built on the first access to segment, so injection alone creates none.
   */
  private val lazySegment = lazy(SegmentClientInitializer(application, segmentKey, this))

  override fun trackEvent(event: AnalyticsEvent, params: Map<String, Any>) {
    segment.track(
      event.toString(),
      Properties().apply { putAll(params) }
    )
  }

  override fun trackEvent(eventName: String, params: Map<String, Any>) {
    segment.track(
      eventName,
      Properties().apply { putAll(params) }
    )
  }

  override fun trackScreen(screen: String, params: Map<String, Any>) {
    segment.screen(screen, Properties().apply { putAll(params) })
  }

  override fun identify(userId: String) {
    segment.identify(userId, null, null)
  }

  override fun reset() {
    // Clears the stored traits and user id, then resets the integrations.
    segment.reset()
  }

  override fun setUserProperties(map: Map<String, String>) {
    val traits = Traits()

    traits.putAll(map)

    // Properties are sent as traits with a null user id; identify uses the same call with null
    // traits.
    segment.identify(null, traits, null)
  }

  private class SegmentClientInitializer(
    private val application: Application,
    private val segmentKey: String,
    private val analytics: SegmentAnalytics
  ) : () -> Analytics {
    override fun invoke(): Analytics {
      // Lifecycle events and screen views are recorded; nothing is logged. Only one client may
      // exist per write key in a process.
      return Analytics.Builder(application, segmentKey)
        .trackApplicationLifecycleEvents()
        .logLevel(Analytics.LogLevel.NONE)
        .recordScreenViews()
        .build()
    }
  }

  private val segment get() = lazySegment.value
}
