package com.privovik.squire.screens.booking_flow_v3.choose_location.search

import android.content.Context
import android.os.Looper
import app.navigation2.AppRouter
import app.search.cache.LocationFilterStore
import clock.CurrentTimeProvider
import com.privovik.common.data.environment.EnvironmentProvider
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.network.di.providers.GsonProvider
import com.privovik.squire.data.network.di.providers.LocationsApiProvider
import com.privovik.squire.data.network.di.providers.RetrofitProvider
import com.privovik.squire.data.repositories.LocationsRepository
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.data.repositories.cache.locations.RealmRecentSearchesCache
import com.privovik.stubserver.StubServer
import config.environments.LocalEnvironment
import io.reactivex.Single
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationSearchViewModelTest {

    @Test
    fun aSearchWithNoMatchEndsWithNoResultsAndNoError() {
        StubServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        LocalEnvironment.use(app, StubServer.baseUrl())
        val prefs = app.getSharedPreferences("com.privovik.squire_prefs", Context.MODE_PRIVATE)
        val environments = EnvironmentProvider(LocalEnvironment.NAME, prefs)
        val retrofit = RetrofitProvider(OkHttpClient(), environments.get(), GsonProvider().get()).get()
        // The saved location filter is not read by the search (its Realm cache is not built yet).
        val savedFilter = object : LocationFilterStore {
            override fun observeLocationFilter(): Single<LocationFilter> = Single.just(LocationFilter())
            override fun saveLocationFilter(locationFilter: LocationFilter) = Unit
        }
        val locations = LocationsRepository(
            LocationsApiProvider(retrofit).get(), BrandInfoProvider(app, prefs, environments),
            RealmRecentSearchesCache(CurrentTimeProvider()), savedFilter
        )
        val events = mutableListOf<LocationSearch.Event2>()
        val viewModel = LocationSearchViewModel(LocationSearch.Deps(object : LocationSearch.Listener {
            override fun onEvent(event: LocationSearch.Event2) { events.add(event) }
        }, locations, AppRouter()))

        viewModel.dispatch(LocationSearch.Action.UpdateSearchRequest("zzzz"))
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value.state.loading && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val state = viewModel.state.value.state
        assertFalse(state.loading)
        assertEquals("zzzz", state.searchRequest)
        assertEquals(emptyList<Any>(), state.results)
        assertEquals(null, state.errorThrowable)
        StubServer.stop()
    }
}
