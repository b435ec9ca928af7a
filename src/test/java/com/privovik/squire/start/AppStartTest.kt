/*
 * Drives the app from its launcher intent under Robolectric and checks that the home screen
 * appears. The second test first makes the store's referrer service resolvable and bindable. It
 * then captures Timber output during launch to find the install report carrying the referrer's
 * medium.
 */
package com.privovik.squire.start

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.privovik.squire.android.app.SquireApp
import payment.storage.PaymentCardDao
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/** The launcher intent starts SquireApp (its scope, with the database) and MainActivity, which builds the root and the home screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherIntentOpensTheHomeScreen() {
        val app = AppDriver()
        assertNotNull(SquireApp.scope.getInstance(PaymentCardDao::class.java))
        assertNotNull(app.screen(), app.waitFor("buttonSignIn"))
        assertNotNull(app.screen(), app.waitFor("locationsList"))
    }

    /** Install referrer (75): the first launch reads the store's install referrer, reports the install with it, then opens the home. */
    @Test
    fun firstLaunchReportsTheInstallWithTheStoresReferrer() {
        // the store's referrer service, as the host serves it
        val context = RuntimeEnvironment.getApplication()
        val component = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(component)
        // The store package must be installed for the referrer lookup to find it; its version code
        // is set as given.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = component.packageName; longVersionCode = 90000000 })
        shadowOf(context.packageManager).addResolveInfoForIntent(intent, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = component.packageName; name = component.className }
        })
        // Binding this intent hands back the stub, whose c returns a bundle holding the referrer
        // string under install_referrer.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, component, object : IGetInstallReferrerService.Stub() {
            override fun c(args: Bundle) = Bundle().apply { putString("install_referrer", "utm_source=google-play&utm_medium=organic") }
        })
        val logged = mutableListOf<String>()
        // Planted before AppDriver so the messages logged during launch are captured.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        })
        val app = AppDriver()
        // Uprooted right after launch, since planted trees are global and would keep collecting in
        // later tests.
        Timber.uprootAll()
        // The captured messages are listed in the failure text, and matching on organic ties the
        // report to the stubbed referrer.
        assertTrue(logged.toString(), logged.any { "Squire App Install" in it && "organic" in it })
        assertNotNull(app.screen(), app.waitFor("locationsList"))
    }
}
