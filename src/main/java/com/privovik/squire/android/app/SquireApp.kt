package com.privovik.squire.android.app

import analytics.AnalyticsService
import android.app.Application
import app.logging.CacheFileTree
import com.privovik.squire.android.app.initialization.FirebaseRemoteConfigInitializer
import com.privovik.squire.android.app.initialization.ToothpickScopeInitializer
import toothpick.Scope
import toothpick.ktp.KTP
import timber.log.Timber

/**
 * The application. Its scope and analytics are set by ToothpickScopeInitializer, which
 * androidx.startup runs before onCreate.
 */
class SquireApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // A host that installs no content providers (Robolectric) starts the app without the
        // manifest's InitializationProvider: the initializers then run here, in their order.
        if (!KTP.isScopeOpen(this)) {
            ToothpickScopeInitializer().create(this)
            FirebaseRemoteConfigInitializer().create(this)
        }
        // The debug build's file log (this manifest is the debug build's: it lists the debug panel), which the panel shares.
        Timber.plant(CacheFileTree(this))
    }

    companion object {
        lateinit var scope: Scope
        lateinit var analyticsService: AnalyticsService
    }
}
