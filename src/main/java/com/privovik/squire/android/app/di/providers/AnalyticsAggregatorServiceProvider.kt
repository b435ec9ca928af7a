/*
 * Builds the analytics aggregator that the rest of the app receives. It picks which analytics
 * backends get events and which of them also handle PII, based on build flags and the environment.
 * Each call to get constructs a new AnalyticsAggregator; the two user-id trackers are included
 * whatever the flags say.
 */
package com.privovik.squire.android.app.di.providers

import analytics.AnalyticsAggregator
import analytics.AnalyticsAggregatorService
import analytics.AnalyticsService
import analytics.PIIService
import app.analytics.AnalyticsUserIdTracker
import app.analytics.CrashlyticsUserIdTracker
import app.constants.Booleans
import com.privovik.common.analytics.implementations.FirebaseAnalytics
import com.privovik.common.analytics.implementations.FullstoryAnalytics
import com.privovik.common.analytics.implementations.LogcatAnalytics
import com.privovik.common.analytics.implementations.SegmentAnalytics
import config.environments.EnvironmentConfig
import firebase.FirebaseServices
import logging.AppLogger
import javax.inject.Inject
import javax.inject.Provider

class AnalyticsAggregatorServiceProvider @Inject constructor(
    private val firebaseServicesHolder: FirebaseServices,
    private val environment: EnvironmentConfig,
    private val segmentAnalytics: SegmentAnalytics,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val logcatAnalytics: LogcatAnalytics,
    private val fullstoryAnalytics: FullstoryAnalytics,
) : Provider<AnalyticsAggregatorService> {

    override fun get(): AnalyticsAggregatorService {
        // Services are kept in insertion order, so logcat (when present) precedes the remote
        // backends.
        val orderedAnalytics = mutableListOf<AnalyticsService>()
        val orderedPiiServices = mutableListOf<PIIService>()
        if (Booleans.SHOW_LOGS) {
            AppLogger.info("Debug Analytics logger is: on because it's a non-release build")
            orderedAnalytics.add(logcatAnalytics)
        }

        // Both conditions must hold: a production build with the flag off, or a non-production
        // build with it on, gets no remote backends and no PII services. Such a build gets only
        // logcat when SHOW_LOGS is set, and otherwise an empty service list.
        if (Booleans.ENABLE_CRASH_ANALYTIC_TOOLS &&
            environment is EnvironmentConfig.ProductionConfig
        ) {
            orderedAnalytics.add(segmentAnalytics)
            orderedAnalytics.add(firebaseAnalytics)
            orderedAnalytics.add(fullstoryAnalytics)

            // Fullstory is registered twice, as an event backend and as the only PII service;
            // Segment and Firebase receive events but not PII.
            orderedPiiServices.add(fullstoryAnalytics)
        }

        return AnalyticsAggregator(
            analyticsServices = orderedAnalytics,
            userIdTrackers = arrayListOf(
                CrashlyticsUserIdTracker(firebaseServicesHolder.crashlytics),
                AnalyticsUserIdTracker(),
            ),
            piiServices = orderedPiiServices,
        )
    }

}
