/*
 * Checks account deletion against a signed-in test backend. The session feature and the users
 * repository share the backend's preferences and customer repository. The sign-in API comes from
 * the backend's legacy Retrofit and the users API from its v3 one. After the delete returns
 * success and the main looper is drained, the session must be signed out and the stored token
 * gone. A fetch of the current user must also fail.
 */
package com.privovik.squire.data.features.users

import android.app.Application
import android.os.Looper
import app.auth.effects.FirebaseMessagingHelper
import app.errors.Result2
import app.errors3.LatestEventFlow
import app.ui.factory.DefaultViewFactory
import com.privovik.common.analytics.implementations.FullstoryAnalytics
import com.privovik.common.analytics.implementations.LogcatAnalytics
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.features.customers.CurrentCustomerV3Repository
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.di.providers.SharedPreferencesAuthTokenStorage
import com.privovik.squire.data.network.di.providers.SignInApiProvider
import com.privovik.squire.data.network.di.providers.api.v3.UsersApiProvider
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import remoteconfig.ConfigProvider

/**
 * Account deletion: the signed-in user is deleted on the server and the session ends.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsersRepositoryTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    @Test
    fun deletingTheUserRemovesItOnTheServerAndSignsOut() {
        val backend = SignedInBackend()
        val gson = GsonProvider().get()
        // The storage reads the backend's own preferences, the same file the feature is given, so
        // the final null check sees what the sign-out removed.
        val tokens = SharedPreferencesAuthTokenStorage(backend.prefs)
        val auth = AuthorizationFeature(
            tokens, backend.prefs, backend.customerRepository, SignInApiProvider(backend.legacy).get(), LogcatAnalytics(),
            FullstoryAnalytics(), gson, FirebaseMessagingHelper(), DefaultViewFactory(), LatestEventFlow()
        )
        // Answers true only for the one named key and 0 for every long key, so any other boolean
        // the repository asks for is false.
        val flags = object : ConfigProvider {
            override fun getBoolean(key: String) = key == "AllowDisabledAccountRestoration"
            override fun getLong(key: String) = 0L
        }
        val users = UsersRepository(UsersApiProvider(backend.v3).get(), CurrentCustomerV3Repository(gson, backend.prefs), auth, flags)
        // Checked first, under those flags, so the delete below runs on a user the repository says
        // may be deleted.
        assertTrue(users.canDeleteCurrentUser())

        assertEquals(Result2.Success(Unit), runBlocking { users.deleteCurrentUser() })
        // Drains the main looper so session work posted there has run before the state and token
        // are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(AuthorizationFeature.State.FeatureState.SignedOutState, auth.state.featureState)
        assertNull(tokens.getToken())
        // runCatching turns the blocking call's error into a failure result, so an unreadable user
        // passes the check instead of crashing the test.
        assertTrue(runCatching { backend.customerRepository.customerApi.getCurrentUser().blockingGet() }.isFailure)
    }
}
