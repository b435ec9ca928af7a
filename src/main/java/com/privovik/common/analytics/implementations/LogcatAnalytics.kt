/*
 * Implements the analytics service by writing each call, with its name and parameters, as one info
 * line through the app logger; no call here sends anything elsewhere.
 */
package com.privovik.common.analytics.implementations

import analytics.AnalyticsEvent
import analytics.AnalyticsService
import logging.AppLogger
import javax.inject.Inject

/**
 * Writes every analytics call to the log.
 */
class LogcatAnalytics @Inject constructor() : AnalyticsService {

  /**
   * The event object goes into the line through its string form, and the map through its toString.
   */
  override fun trackEvent(event: AnalyticsEvent, params: Map<String, Any>) =
    AppLogger.info("Analytics event $event $params")

  override fun trackEvent(eventName: String, params: Map<String, Any>) =
    AppLogger.info("Analytics event $eventName $params")

  override fun trackScreen(screen: String, params: Map<String, Any>) =
    AppLogger.info("Analytics screen $screen $params")

  /**
   * The user id itself is written into the log line.
   */
  override fun identify(userId: String) = AppLogger.info("Analytics identify $userId")

  override fun reset() = AppLogger.info("Analytics reset")

  override fun setUserProperties(map: Map<String, String>) = AppLogger.info("Analytics properties $map")
}
