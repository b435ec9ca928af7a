/*
 * Builds the app's network stack and customer repository from the app's own provider classes,
 * without the app's dependency graph, all pointed at a freshly started stub server. It then signs
 * a brand-new customer in through the email-code API. All the work happens in init, in this order:
 * start the server, select the local environment, build the OkHttp client, create the legacy and
 * v3 Retrofit instances, sign in, store the token, and fetch the customer into the repository.
 * Tests then read the public fields and use waitFor to let background work and the main looper
 * finish.
 */
package com.privovik.squire.ribs.home_screen

import android.app.Application
import android.content.Context
import android.os.Looper
import app.auth.bridge.AuthStateSubject
import app.auth.bridge.AuthUnauthorizedListener
import app.auth.bridge.OkHttpClientTimeouts
import app.auth.bridge.TextSubject
import app.customer2.CustomerCache
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.common.data.environment.MicroserviceEnvironmentSwitchInterceptor
import com.privovik.common.network.authenticator.TokenAuthenticator
import com.privovik.common.network.interceptors.AuthorizationInterceptor
import com.privovik.common.network.interceptors.CheckSumInterceptor
import com.privovik.common.network.interceptors.DebugApiDelayInterceptor
import com.privovik.common.network.interceptors.ErrorToastInterceptor
import com.privovik.common.network.interceptors.MaintenanceInterceptor
import com.privovik.common.network.interceptors.TokenRefreshInterceptor
import com.privovik.common.network.interceptors.tools.CheckSumGenerator
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.network.apis.SignInApi
import com.privovik.squire.data.network.di.providers.Auth401ListenerProvider
import com.privovik.squire.data.network.di.providers.CustomerApiProvider
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.di.providers.HttpClientProvider
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider
import com.privovik.squire.data.network.di.providers.RetrofitProvider
import com.privovik.squire.data.network.di.providers.SharedPreferencesAuthTokenStorage
import com.privovik.squire.data.network.di.providers.SignInApiProvider
import com.privovik.squire.data.network.di.providers.TokenRefreshApiProvider
import com.privovik.squire.data.network.di.providers.TokenStorageProvider
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.data.repositories.cache.cards.CardsCache
import com.privovik.stubserver.StubServer
import config.environments.LocalEnvironment
import javax.inject.Provider
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payment.storage.PaymentCardDao
import payment.storage.PaymentCardEntity
import retrofit2.Retrofit


/**
 * A customer signed in on the server stand-in, with the app's network stack and customer
 * repository joined as the app's providers join them, for the home screen's feature tests.
 */
class SignedInBackend {
    val app: Application = RuntimeEnvironment.getApplication()
    val prefs = app.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE)
    /**
     * This is lateinit because the refresh-API Provider built in init captures this property
     * before it is assigned. The lambda reads it only when a refresh API is requested, which
     * happens after legacy has been set.
     */
    lateinit var legacy: Retrofit
    val v3: Retrofit
    val customerId: String
    val brandInfo: BrandInfoProvider
    val customerRepository: CustomerRepository

    /** The card table is not what these jobs check; its rows are dropped. */
    private object NoCardTable : PaymentCardDao {
        override suspend fun insertAll(list: MutableList<PaymentCardEntity>) {}
        override suspend fun getByCustomerId(customerId: String): MutableList<PaymentCardEntity> = mutableListOf()
        override suspend fun deleteAll() {}
    }

    init {
        StubServer.start(0)
        LocalEnvironment.use(app, StubServer.baseUrl())
        val environment = EnvironmentProvider("production", prefs).get()
        val tokens = SharedPreferencesAuthTokenStorage(prefs)
        val tokenStore = TokenStorageProvider(tokens).get()
        // The client needs the refresh API, which is built from legacy, and legacy is built from
        // the client. Wrapping the refresh API in a Provider defers its creation and breaks that
        // cycle.
        val refreshApi = Provider { TokenRefreshApiProvider(legacy).get() }
        val client = HttpClientProvider(
            app, AuthorizationInterceptor(tokenStore), CheckSumInterceptor(CheckSumGenerator()), DebugApiDelayInterceptor(prefs),
            ErrorToastInterceptor(app), MaintenanceInterceptor(TextSubject(), ErrorDelegate()),
            MicroserviceEnvironmentSwitchInterceptor(environment), OkHttpClientTimeouts(),
            TokenAuthenticator(tokenStore, AuthUnauthorizedListener(Auth401ListenerProvider(AuthStateSubject())), refreshApi),
            TokenRefreshInterceptor(tokenStore, refreshApi)
        ).get()
        legacy = RetrofitProvider(client, environment, GsonProvider().get()).get()
        v3 = RetrofitFlagshipV3Provider(client, environment, MoshiProvider().get()).get()

        val signIn: SignInApi = SignInApiProvider(legacy).get()
        // The nanoTime suffix gives each instance an email address that has not been used before,
        // so every construction creates a new customer.
        customerId = signIn.requestAuthCodeByMail(SignInApi.EmailRequestCodeRequest("", "home${System.nanoTime()}@example.test")).blockingGet().customerId
        // The code is read back from the server rather than from a mailbox, then exchanged for a
        // token.
        val token = signIn.signInWithEmailCode(SignInApi.SignInWithEmailCodeRequest(customerId, StubServer.issuedCode(customerId)!!)).blockingGet().token
        // The token goes into the same storage the client's authorization, authenticator and
        // refresh pieces were given, before any authenticated call is made.
        tokens.setToken(token)
        brandInfo = BrandInfoProvider(app, prefs, EnvironmentProvider("production", prefs))
        customerRepository = CustomerRepository(
            CustomerApiProvider(legacy).get(), brandInfo, CardsCache(), app, CustomerCache(GsonProvider().get(), prefs), NoCardTable
        )
        // blockingGet makes construction wait until the customer has been fetched, so the
        // repository is filled by the time init returns.
        customerRepository.fetchCustomer(token).blockingGet()
    }

    /** Lets the io work finish and the main looper deliver, until done or ten seconds pass. */
    fun waitFor(what: String, done: () -> Boolean) {
        // done is checked before the first wait, so a condition that is already true returns at
        // once. Each round sleeps 20 ms so background threads can progress, then idles the main
        // looper to run what they posted. Once ten seconds pass, check throws
        // IllegalStateException with what in its message.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
