package com.privovik.splash

import android.content.Context
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.update.SheetController
import com.privovik.splash.forceupdate.ForceUpdateStorageImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import toothpick.Toothpick
import toothpick.ktp.KTP
import toothpick.ktp.binding.module
import toothpick.smoothie.module.SmoothieApplicationModule

@RunWith(RobolectricTestRunner::class)
class ApplicationUpdatedReceiverTest {

    @Test
    fun packageReplacedClearsForceUpdateFlag() {
        val app = RuntimeEnvironment.getApplication()
        // The two bindings AppModule gives the receiver.
        KTP.openScope(app).installModules(
            SmoothieApplicationModule(app, "com.privovik.squire_prefs"),
            module { bind(SheetController::class.java).to(ForceUpdateStorageImpl::class.java) }
        )
        val prefs = app.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("force_update_requested", true).commit()

        ApplicationUpdatedReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertTrue(prefs.getBoolean("force_update_requested", false))

        ApplicationUpdatedReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        assertFalse(prefs.getBoolean("force_update_requested", false))
        Toothpick.reset()
    }
}
