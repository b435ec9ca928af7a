/*
 * Startup initializer that builds the app-wide Toothpick scope. It sets the production
 * configuration, creates the Firebase services and switches their collection on or off by the
 * crash-analytics flag. It then installs the modules into a scope keyed by the Application. The
 * scope and the resolved analytics service are stored on SquireApp for code that runs outside
 * injection.
 */
package com.privovik.squire.android.app.initialization

import analytics.AnalyticsService
import android.app.Application
import android.content.Context
import app.constants.Booleans
import app.di2.DatabaseModule
import app.di.AppModule
import com.privovik.common.toothpick.BaseToothpickScopeInitializer
import com.privovik.squire.android.app.SquireApp
import firebase.FirebaseModule
import firebase.FirebaseServices
import toothpick.Scope
import toothpick.Toothpick
import toothpick.configuration.Configuration
import toothpick.config.Module
import toothpick.ktp.KTP

internal class ToothpickScopeInitializer : BaseToothpickScopeInitializer() {

    override fun create(context: Context): Scope {
        val application = context.applicationContext as Application
        // The configuration is set before any scope is opened so it applies to the scope created
        // below.
        Toothpick.setConfiguration(Configuration.forProduction())
        val modules = arrayOf<Module>(
            AppModule(application),
            DatabaseModule(application),
        )
        val firebaseServices = FirebaseServices(application, Booleans.ENABLE_CRASH_ANALYTIC_TOOLS).apply {
            if (enabled) {
                crashlytics.isCrashlyticsCollectionEnabled = true
                analytics.setAnalyticsCollectionEnabled(true)
            } else {
                crashlytics.apply {
                    isCrashlyticsCollectionEnabled = false
                    deleteUnsentReports()
                }
                analytics.apply {
                    setAnalyticsCollectionEnabled(false)
                    resetAnalyticsData()
                }
            }
        }

        // The Application object is the scope key, so later openScope calls with the same
        // application return this scope.
        val scope = KTP.openScope(application)
            .installModules(
                *modules,
                FirebaseModule(firebaseServices),
            )

        // Other initializers, such as the remote-config one, read this field. It must be set
        // before create returns.
        SquireApp.scope = scope

        // Resolving here builds the analytics aggregator eagerly during startup, through the
        // provider chain bound for AnalyticsService.
        SquireApp.analyticsService = scope.getInstance(AnalyticsService::class.java)

        return scope
    }

}
