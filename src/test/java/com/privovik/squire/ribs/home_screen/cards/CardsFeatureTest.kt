package com.privovik.squire.ribs.home_screen.cards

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
import com.privovik.squire.data.features.customers.api.NewPaymentCardRequest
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
import com.privovik.squire.data.network.di.providers.api.v3.CustomersV3ApiProvider
import com.privovik.squire.data.network.error.ErrorDelegate
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.data.repositories.cache.cards.CardsCache
import com.privovik.squire.ribs.home_screen.cards.feature.CardsFeature
import com.privovik.stubserver.StubServer
import config.environments.LocalEnvironment
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.storage.PaymentCardDao
import payment.storage.PaymentCardEntity
import retrofit2.Retrofit

/**
 * Payment methods (job 32): the signed-in customer's saved cards from the server, set default and
 * delete, through the cards feature and the customer repository against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardsFeatureTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    /** The card table is not what this job checks; its rows are dropped. */
    private object NoCardTable : PaymentCardDao {
        override suspend fun insertAll(list: MutableList<PaymentCardEntity>) {}
        override suspend fun getByCustomerId(customerId: String): MutableList<PaymentCardEntity> = mutableListOf()
        override suspend fun deleteAll() {}
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun savedCardsLoadThenOneBecomesDefaultAndAnotherIsDeleted() {
        StubServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        LocalEnvironment.use(app, StubServer.baseUrl())
        val prefs = app.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE)
        val environment = EnvironmentProvider("production", prefs).get()
        val tokens = SharedPreferencesAuthTokenStorage(prefs)
        val tokenStore = TokenStorageProvider(tokens).get()
        lateinit var legacy: Retrofit
        val refreshApi = Provider { TokenRefreshApiProvider(legacy).get() }
        val client = HttpClientProvider(
            app, AuthorizationInterceptor(tokenStore), CheckSumInterceptor(CheckSumGenerator()), DebugApiDelayInterceptor(prefs),
            ErrorToastInterceptor(app), MaintenanceInterceptor(TextSubject(), ErrorDelegate()),
            MicroserviceEnvironmentSwitchInterceptor(environment), OkHttpClientTimeouts(),
            TokenAuthenticator(tokenStore, AuthUnauthorizedListener(Auth401ListenerProvider(AuthStateSubject())), refreshApi),
            TokenRefreshInterceptor(tokenStore, refreshApi)
        ).get()
        legacy = RetrofitProvider(client, environment, GsonProvider().get()).get()
        val v3 = RetrofitFlagshipV3Provider(client, environment, MoshiProvider().get()).get()

        val signIn: SignInApi = SignInApiProvider(legacy).get()
        val customerId = signIn.requestAuthCodeByMail(SignInApi.EmailRequestCodeRequest("", "cards${System.nanoTime()}@example.test")).blockingGet().customerId
        val token = signIn.signInWithEmailCode(SignInApi.SignInWithEmailCodeRequest(customerId, StubServer.issuedCode(customerId)!!)).blockingGet().token
        tokens.setToken(token)
        runBlocking {
            val cards = CustomersV3ApiProvider(v3).get()
            cards.addPaymentCard(customerId, NewPaymentCardRequest("tok_4242", true))
            cards.addPaymentCard(customerId, NewPaymentCardRequest("tok_5556", false))
        }
        val repository = CustomerRepository(
            CustomerApiProvider(legacy).get(), BrandInfoProvider(app, prefs, EnvironmentProvider("production", prefs)), CardsCache(), app,
            CustomerCache(GsonProvider().get(), prefs), NoCardTable
        )
        repository.fetchCustomer(token).blockingGet()

        val feature = CardsFeature(repository)
        waitFor("the saved cards") { feature.state.cards.size == 2 }
        val (first, second) = feature.state.cards
        assertEquals(listOf("4242", "5556"), feature.state.cards.map { it.details?.last4 })
        assertEquals(true, first.isDefault)

        feature.accept(CardsFeature.Wish.SelectDefaultCard(second))
        waitFor("the new default") { feature.state.cards.any { it.id == second.id && it.isDefault } }
        assertEquals(second.id, feature.state.selected?.id)

        feature.accept(CardsFeature.Wish.DeleteCard(first))
        waitFor("the deletion") { feature.state.cards.size == 1 }
        assertEquals(listOf(second.id), feature.state.cards.map { it.id })
    }
}
