package com.privovik.debugpanel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.widget.Button
import android.widget.Switch
import app.auth.effects.FirebaseMessagingHelper
import app.customer2.CustomerCache
import app.devsettings.DevSettingItem
import app.errors3.LatestEventFlow
import app.search.cache.SearchListener
import app.ui.factory.DefaultViewFactory
import app.update.SheetController
import at.favre.lib.hood.view.HoodDebugPageView
import com.privovik.SquireHobokenHair.R
import com.privovik.common.analytics.implementations.FullstoryAnalytics
import com.privovik.common.analytics.implementations.LogcatAnalytics
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.entities.Customer
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.auth.AuthorizationFeature
import com.privovik.squire.data.network.di.providers.CustomerApiProvider
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.di.providers.RetrofitProvider
import com.privovik.squire.data.network.di.providers.SharedPreferencesAuthTokenStorage
import com.privovik.squire.data.network.di.providers.SignInApiProvider
import com.privovik.squire.data.repositories.CustomerRepository
import com.privovik.squire.data.repositories.cache.cards.CardsCache
import com.privovik.squire.debugpanel.DebugPagesProvider
import com.privovik.squire.ribs.home_screen.main.review.InAppReviewSharedPrefStore
import com.privovik.splash.forceupdate.ForceUpdateStorageImpl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import payment.storage.PaymentCardDao
import payment.storage.PaymentCardEntity
import remoteconfig.OverridableConfigProvider
import remoteconfig.RemoteConfigProvider
import toothpick.Toothpick
import toothpick.ktp.KTP
import toothpick.ktp.binding.module
import toothpick.smoothie.module.SmoothieApplicationModule

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugPanelActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = Toothpick.reset()

    // The bindings the panel's page asks for; the flags' remote values and the search cache are not
    // used by it.
    private fun appScope(prefs: SharedPreferences) {
        val gson = GsonProvider().get()
        val environments = EnvironmentProvider("production", prefs)
        val retrofit = RetrofitProvider(OkHttpClient(), environments.get(), gson).get()
        val noCards = object : PaymentCardDao {
            override suspend fun insertAll(list: MutableList<PaymentCardEntity>) = Unit
            override suspend fun getByCustomerId(customerId: String): MutableList<PaymentCardEntity> = mutableListOf()
            override suspend fun deleteAll() = Unit
        }
        val customers = CustomerRepository(
            CustomerApiProvider(retrofit).get(), BrandInfoProvider(app, prefs, environments), CardsCache(), app,
            CustomerCache(gson, prefs), noCards
        )
        val auth = AuthorizationFeature(
            SharedPreferencesAuthTokenStorage(prefs), prefs, customers, SignInApiProvider(retrofit).get(), LogcatAnalytics(),
            FullstoryAnalytics(), gson, FirebaseMessagingHelper(), DefaultViewFactory(), LatestEventFlow()
        )
        val remote = object : RemoteConfigProvider {
            override suspend fun init(timeoutMillis: Long) = Unit
            override fun getBoolean(key: String) = false
            override fun getLong(key: String) = 0L
        }
        KTP.openScope(app).installModules(SmoothieApplicationModule(app, "com.privovik.squire_prefs"), module {
            bind(Context::class.java).toInstance(app)
            bind(DevSettingItem::class.java).to(DebugPagesProvider::class.java)
            bind(OverridableConfigProvider::class.java).toInstance(OverridableConfigProvider(remote, app))
            bind(EnvironmentProvider::class.java).toInstance(environments)
            bind(review.ReviewStateStore::class.java).toInstance(InAppReviewSharedPrefStore(prefs))
            bind(SearchListener::class.java).toInstance(object : SearchListener {
                override fun onRecentSearchSelected(search: com.privovik.squire.data.repositories.cache.locations.RecentSearch) = Unit
                override fun onSearchResultSelected(result: com.privovik.squire.data.network.responses.SearchResult) = Unit
                override fun onClear() = Unit
                override fun searchQueries(): io.reactivex.Single<*> = io.reactivex.Single.never<Any>()
            })
            bind(com.privovik.squire.data.features.customers.CurrentCustomerV3Repository::class.java)
                .toInstance(com.privovik.squire.data.features.customers.CurrentCustomerV3Repository(gson, prefs))
            bind(SheetController::class.java).to(ForceUpdateStorageImpl::class.java)
            bind(AuthorizationFeature::class.java).toInstance(auth)
        })
    }

    @Test
    fun pageOverridesAFlagAndLogsOut() {
        val prefs = app.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE)
        appScope(prefs)
        val activity = Robolectric.buildActivity(DebugPanelActivity::class.java).setup().get()
        val page = activity.findViewById<HoodDebugPageView>(R.id.debug_view)
        val rows = (0 until (page.getChildAt(0) as android.view.ViewGroup).childCount).map { (page.getChildAt(0) as android.view.ViewGroup).getChildAt(it) }

        (rows.first { it is Switch && it.text == "BookNoPay" } as Switch).isChecked = true
        assertTrue(KTP.openScope(app).getInstance(OverridableConfigProvider::class.java).getBoolean("BookNoPay"))

        (rows.first { it is Button && it.text == "Logout" } as Button).performClick()
        assertEquals("Logged out!", ShadowToast.getTextOfLatestToast())
    }
}
