package com.privovik.squire.android.app

import analytics.AnalyticsService
import android.app.Application
import toothpick.Scope

/**
 * The application. Its scope and analytics are set by ToothpickScopeInitializer, which
 * androidx.startup runs before onCreate.
 */
class SquireApp : Application() {

    companion object {
        lateinit var scope: Scope
        lateinit var analyticsService: AnalyticsService
    }
}
