package com.privovik.splash

import android.content.Context
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 4 and 74: the system's package-replaced broadcast, delivered to the manifest's receiver, clears the force-update flag. */
@RunWith(RobolectricTestRunner::class)
class ApplicationUpdatedReceiverTest {

    @Test
    fun packageReplacedClearsForceUpdateFlag() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("force_update_requested", true).commit()

        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.getBoolean("force_update_requested", false))
    }
}
