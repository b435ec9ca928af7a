package com.privovik.squire.start

import com.privovik.squire.android.app.SquireApp
import payment.storage.PaymentCardDao
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: the launcher intent starts SquireApp (its scope, with the database) and MainActivity, which builds the root and the home screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherIntentOpensTheHomeScreen() {
        val app = AppDriver()
        assertNotNull(SquireApp.scope.getInstance(PaymentCardDao::class.java))
        assertNotNull(app.screen(), app.find("buttonSignIn"))
        assertNotNull(app.screen(), app.find("locationsList"))
    }
}
