/*
 * Points the app's environment at the stub server with LocalEnvironment, builds the force-update
 * URL from an environment provider over the app preferences, and creates the version API with
 * Moshi and a plain OkHttpClient. It then asks the server about three version strings for Android
 * and this package. The answers are Force, Optional and None. runBlocking lets the test call the
 * suspending API directly.
 */
package com.privovik.splash.forceupdate

import android.app.Application
import android.content.Context
import app.errors.Result2
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.splash.forceupdate.CheckUpdateResponse.UpdateType
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.stubserver.StubServer
import config.environments.LocalEnvironment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VersionCheckTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    @Test
    fun serverTellsForceSoftOrNoUpdate() = runBlocking {
        StubServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        // The local environment is set before the URL provider is read, so the URL built below
        // points at the stub server.
        LocalEnvironment.use(app, StubServer.baseUrl())
        val prefs = app.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE)
        val url = ForceUpdateUrlProvider(EnvironmentProvider("production", prefs)).get()
        val api = ForceUpdateApiProvider(MoshiProvider().get(), OkHttpClient(), url).get()

        suspend fun check(version: String) =
            (api.validateVersion(CheckUpdateRequest("android", app.packageName, version)) as Result2.Success).value.update

        // The versions rise from 0.9.0 to 3.4.1, and the answers go from a forced update, to an
        // optional one, to none.
        assertEquals(UpdateType.Force, check("0.9.0"))
        assertEquals(UpdateType.Optional, check("3.0.0"))
        assertEquals(UpdateType.None, check("3.4.1"))
    }
}
