/*
 * Drives the sign-in session against a local HTTP test server, with the session's collaborators
 * wired as the app wires them. Each test starts the server, points the local environment at it and
 * signs a fresh customer in with an emailed code. It then stores the issued token in shared
 * preferences and builds the feature over those same preferences and repositories. The HTTP
 * client's authorization interceptor is built over the same token storage the sign-in writes to.
 * One test checks that a device-token action reaches the server, and the other checks that logout
 * ends the session and clears the stored token.
 */
package com.privovik.squire.data.auth

import android.app.Application
import android.content.Context
import android.os.Looper
import app.auth.effects.FirebaseMessagingHelper
import app.customer2.CustomerCache
import app.errors3.LatestEventFlow
import app.ui.factory.DefaultViewFactory
import com.privovik.common.analytics.implementations.FullstoryAnalytics
import com.privovik.common.analytics.implementations.LogcatAnalytics
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.common.network.interceptors.AuthorizationInterceptor
import com.privovik.entities.Customer
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.auth.AuthorizationFeature.State.FeatureState
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.data.network.di.providers.CustomerApiProvider
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.di.providers.RetrofitProvider
import com.privovik.squire.data.network.di.providers.SharedPreferencesAuthTokenStorage
import com.privovik.squire.data.network.di.providers.SignInApiProvider
import com.privovik.squire.data.network.di.providers.TokenStorageProvider
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.data.repositories.cache.cards.CardsCache
import com.privovik.stubserver.StubServer
import config.environments.LocalEnvironment
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.storage.PaymentCardDao
import payment.storage.PaymentCardEntity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthorizationFeatureTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One preferences file backs the token storage, the environment choice, the customer cache and
     * the feature itself, so what one writes within a test the others read.
     */
    private val prefs = app.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE)
    private val tokens = SharedPreferencesAuthTokenStorage(prefs)
    private val gson = GsonProvider().get()

    @After
    fun tearDown() {
        // Each test starts the server through feature(), so it is stopped here; JUnit runs this
        // even when the test fails.
        StubServer.stop()
    }

    // The session's collaborators, joined as the app's providers join them (no card table here).
    private fun feature(): Pair<AuthorizationFeature, SignInApi> {
        // The server must be running and the local environment pointed at its base URL before the
        // environment is read into Retrofit two steps below.
        StubServer.start(0)
        LocalEnvironment.use(app, StubServer.baseUrl())
        val environments = EnvironmentProvider("production", prefs)
        // The interceptor gets a provider over the same storage that setToken writes to further
        // down.
        val client = OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor(TokenStorageProvider(tokens).get())).build()
        val retrofit = RetrofitProvider(client, environments.get(), gson).get()
        val signIn = SignInApiProvider(retrofit).get()
        // A card table that stores nothing and always returns an empty list, so the repository
        // needs no database.
        val noCards = object : PaymentCardDao {
            override suspend fun insertAll(list: MutableList<PaymentCardEntity>) = Unit
            override suspend fun getByCustomerId(customerId: String): MutableList<PaymentCardEntity> = mutableListOf()
            override suspend fun deleteAll() = Unit
        }
        val customers = CustomerRepository(
            CustomerApiProvider(retrofit).get(), BrandInfoProvider(app, prefs, environments), CardsCache(), app,
            CustomerCache(gson, prefs), noCards
        )
        // A customer who signed in with an emailed code.
        val email = "guest${System.nanoTime()}@example.test"
        // The email carries a nanosecond suffix, so each run asks for a code for a new address.
        // The reply gives the customer id, and the server then exposes the code it issued for that
        // id.
        val customerId = signIn.requestAuthCodeByMail(SignInApi.EmailRequestCodeRequest("", email)).blockingGet().customerId
        // The token is saved before the feature is built, so the feature starts from a stored
        // session. The non-null assertion fails here if no code was issued for the id.
        tokens.setToken(signIn.signInWithEmailCode(SignInApi.SignInWithEmailCodeRequest(customerId, StubServer.issuedCode(customerId)!!)).blockingGet().token)
        // The id saved here is the one the first test reads back from the signed-in state.
        customers.saveCustomer(Customer().apply { id = customerId; this.email = email })
        return AuthorizationFeature(
            tokens, prefs, customers, signIn, LogcatAnalytics(), FullstoryAnalytics(), gson,
            FirebaseMessagingHelper(), DefaultViewFactory(), LatestEventFlow()
        ) to signIn
    }

    @Test
    fun storedSessionSignsInAndSendsTheDeviceToken() {
        val (feature, _) = feature()
        // The cast fails the test at once if the stored token and customer did not yield a
        // signed-in state.
        val signedIn = feature.state.featureState as FeatureState.SignedInState

        feature.accept(AuthorizationFeature.Action.UpdateFirebaseTokenAction("fcm-token-1"))

        // The send is not awaited by accept, so the server is polled every 20 ms for up to 5
        // seconds. After a timeout the assertion reports whatever set the server held then.
        val deadline = System.currentTimeMillis() + 5000
        while (StubServer.deviceTokens(signedIn.customer.id).isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(setOf("fcm-token-1"), StubServer.deviceTokens(signedIn.customer.id))
    }

    @Test
    fun logoutClearsTheSessionAndSignsOut() {
        val (feature, _) = feature()
        assertTrue(feature.state.featureState is FeatureState.SignedInState)

        feature.accept(AuthorizationFeature.Action.LogoutAction)
        // Runs what is queued on the main looper, so work posted there by the logout has finished
        // before the state and token are checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(FeatureState.SignedOutState, feature.state.featureState)
        assertNull(tokens.getToken())
    }
}
