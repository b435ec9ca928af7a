/*
 * Binds AnalyticsService to the injected AnalyticsAggregatorService, so any request for
 * AnalyticsService returns that same aggregator object rather than a separate implementation.
 */
package com.privovik.squire.android.app.di.providers

import analytics.AnalyticsAggregatorService
import analytics.AnalyticsService
import javax.inject.Inject
import javax.inject.Provider

class AnalyticsServiceProvider @Inject constructor(
    private val analyticsAggregatorService: AnalyticsAggregatorService
) : Provider<AnalyticsService> {

    override fun get(): AnalyticsService {
        return analyticsAggregatorService
    }

}
