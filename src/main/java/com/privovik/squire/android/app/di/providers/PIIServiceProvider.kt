/*
 * Binds PIIService to the injected AnalyticsAggregatorService, so PII calls go through the same
 * aggregator object that handles analytics events.
 */
package com.privovik.squire.android.app.di.providers

import analytics.AnalyticsAggregatorService
import analytics.PIIService
import javax.inject.Inject
import javax.inject.Provider

class PIIServiceProvider @Inject constructor(
    private val analyticsAggregatorService: AnalyticsAggregatorService
) : Provider<PIIService> {

    override fun get(): PIIService {
        return analyticsAggregatorService
    }

}
