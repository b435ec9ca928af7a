package com.privovik.squire.start

import android.content.Context
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import timber.log.Timber

/** Jobs 3 and 72 from the start: a force-update request blocks the app with Update; screens are reported to analytics. */
@RunWith(RobolectricTestRunner::class)
class ShellStartTest {

    @Test
    fun forceUpdateRequestBlocksTheAppWithUpdate() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("remote_config_overrides", Context.MODE_PRIVATE).edit().putBoolean("ForceUpdate", true).commit()
        context.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE).edit().putBoolean("force_update_requested", true).commit()
        val app = AppDriver()
        assertNotNull(app.screen(), app.find("This version is no longer supported"))
        assertNotNull(app.find("Update now"))
    }

    @Test
    fun screensAreReportedToAnalytics() {
        val logged = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        })
        AppDriver()
        Timber.uprootAll()
        assertTrue(logged.toString(), "Analytics screen SplashFragment {}" in logged)
    }
}
