package com.privovik.squire.data

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import app.appointment.NavigationTarget
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.privovik.common.analytics.implementations.LogcatAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GooglePlayReferrerServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("referrer", Context.MODE_PRIVATE)

    // The store's referrer service, as the host would serve it.
    private fun installStore(referrer: String) {
        val component = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(component)
        val packageManager = shadowOf(app.packageManager)
        packageManager.installPackage(PackageInfo().apply { packageName = component.packageName; longVersionCode = 90000000 })
        packageManager.addResolveInfoForIntent(intent, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = component.packageName; name = component.className }
        })
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, component, object : IGetInstallReferrerService.Stub() {
            override fun c(args: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
        })
    }

    @Test
    fun firstLaunchReadsReferrerAndTracksInstall() {
        installStore("utm_source=sms&utm_content=a42")
        val service = GooglePlayReferrerService(app, LogcatAnalytics(), prefs)
        val result = service.resultSubject.test()

        service.referrerClient.startConnection(service)
        shadowOf(Looper.getMainLooper()).idle()

        result.assertValues(NavigationTarget.WithReferrer("a42")).assertComplete()
        assertTrue(prefs.getBoolean("squireapp_install_tracked", false))
    }

    @Test
    fun storeUnavailableGivesAnError() {
        val service = GooglePlayReferrerService(app, LogcatAnalytics(), prefs)
        val result = service.resultSubject.test()

        service.onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE)

        assertEquals("Service unavailable", (result.values().single() as NavigationTarget.Error).error.message)
        result.assertComplete()
    }
}
