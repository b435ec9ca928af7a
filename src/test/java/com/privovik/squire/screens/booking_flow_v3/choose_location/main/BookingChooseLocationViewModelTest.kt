package com.privovik.squire.screens.booking_flow_v3.choose_location.main

import activitytracking.ActivityTracker
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.booking.chooselocation2.ChooseLocationEventFlow
import app.booking.chooselocation2.ChooseLocationStateFlow
import app.booking.chooselocation2.LocationSearchResult
import app.navigation2.AppRouter
import app.search.cache.LocationFilterStore
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.common.external.MapsNavigator
import com.privovik.features.permissions.AndroidPermissionsManager
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.features.shops.ShopsRepository
import com.privovik.squire.data.location.GeoLocationProviderImpl
import com.privovik.squire.data.network.di.providers.MoshiProvider
import com.privovik.squire.data.network.di.providers.RetrofitFlagshipV3Provider
import com.privovik.squire.data.network.di.providers.api.v3.LocationsV3ApiProvider
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.screens.booking_flow_v3.choose_location.data.BookingChooseLocationFlowArgs
import com.privovik.stubserver.StubServer
import config.environments.LocalEnvironment
import io.reactivex.Single
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import remoteconfig.FirebaseRemoteConfigProvider

@RunWith(RobolectricTestRunner::class)
class BookingChooseLocationViewModelTest {

    @Test
    fun theBrandsShopsAreListedFromTheServer() {
        StubServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        LocalEnvironment.use(app, StubServer.baseUrl())
        FirebaseApp.initializeApp(app)
        val prefs = app.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE)
        val environments = EnvironmentProvider(LocalEnvironment.NAME, prefs)
        val retrofit = RetrofitFlagshipV3Provider(OkHttpClient(), environments.get(), MoshiProvider().get()).get()
        // The filter saved by an earlier visit: none (its Realm cache is not built yet).
        val savedFilter = object : LocationFilterStore {
            override fun observeLocationFilter(): Single<LocationFilter> = Single.just(LocationFilter())
            override fun saveLocationFilter(locationFilter: LocationFilter) = Unit
        }
        val shops = ShopsRepository(LocationsV3ApiProvider(retrofit).get(), BrandInfoProvider(app, prefs, environments), savedFilter)
        val results = mutableListOf<LocationSearchResult>()
        val activities = ActivityTracker(app)
        val deps = BookingChooseLocation.Deps(
            BookingChooseLocationFlowArgs(false), shops, GeoLocationProviderImpl(app), { results.add(it) },
            ChooseLocationEventFlow(), MapsNavigator(activities), AppRouter(), AppRouter(),
            AndroidPermissionsManager(activities, prefs), ChooseLocationStateFlow(),
            FirebaseRemoteConfigProvider(FirebaseRemoteConfig.getInstance(), emptyMap())
        )
        val viewModel = BookingChooseLocationViewModel(SavedStateHandle(), deps)

        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.state.loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = viewModel.state.value.state
        assertEquals(null, state.error)
        assertEquals(listOf("shop-1", "shop-2"), state.shops.map { it.id })
        assertEquals(listOf("shop-1", "shop-2"), (results.last() as LocationSearchResult.LocationsFilteredChanged).locations.map { it.id })
        StubServer.stop()
    }
}
