package com.privovik.squire.start

import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/** From the start, a force-update request blocks the app with Update until the app is updated; screens are reported to analytics. */
@RunWith(RobolectricTestRunner::class)
class ShellStartTest {

    /** Force update (3), whose Update now opens the store page, until the update is installed (4, 74): the system's package-replaced broadcast clears the request, the next start opens the home. */
    @Test
    fun forceUpdateRequestBlocksTheAppWithUpdateUntilTheAppIsUpdated() {
        val context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("remote_config_overrides", Context.MODE_PRIVATE).edit().putBoolean("ForceUpdate", true).commit()
        context.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE).edit().putBoolean("force_update_requested", true).commit()
        val app = AppDriver()
        assertNotNull(app.screen(), app.waitFor("This version is no longer supported"))
        assertNotNull(app.waitFor("Update now"))
        // the update screen takes the touches on it: the home's Book now beneath takes no tap
        assertTrue(runCatching { app.tap("Book now") }.exceptionOrNull()?.message.orEmpty().startsWith("covered Book now"))
        // Play can't tell of an update here: Update now opens the app's store page instead
        app.tap("Update now")
        val started = generateSequence { shadowOf(app.activity).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.action == Intent.ACTION_VIEW && it.dataString?.startsWith("https://play.google.com/store/apps/details") == true })
        context.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(context.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        val updated = AppDriver(true)
        assertNotNull(updated.screen(), updated.waitFor("Book now"))
        assertNull(updated.find("Update now"))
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
