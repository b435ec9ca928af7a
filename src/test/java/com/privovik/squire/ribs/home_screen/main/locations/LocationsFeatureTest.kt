package com.privovik.squire.ribs.home_screen.main.locations

import android.app.Application
import android.location.Location
import app.location2.LocationProvider
import app.search.cache.LocationFilterStore
import app.search.cache.SearchListener
import com.badoo.ribs.android.permissionrequester.PermissionRequester
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.network.di.providers.LocationsApiProvider
import com.privovik.squire.data.network.responses.SearchResult
import com.privovik.squire.data.repositories.LocationsRepository
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.data.repositories.cache.locations.RecentSearch
import com.privovik.squire.ribs.home_screen.SignedInBackend
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature
import com.privovik.stubserver.StubServer
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Home locations (job 27): the brand's shops from the server when the home screen starts, and the
 * shops matching a search kept in the filter store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationsFeatureTest {

    @After
    fun tearDown() {
        StubServer.stop()
    }

    /** The device's filter storage: the last filter saved. */
    private class FilterStore : LocationFilterStore {
        var saved = LocationFilter()
        override fun observeLocationFilter(): Single<LocationFilter> = Single.just(saved)
        override fun saveLocationFilter(locationFilter: LocationFilter) {
            saved = locationFilter
        }
    }

    private object NoSearches : SearchListener {
        override fun onRecentSearchSelected(recentSearchLocation: RecentSearch) {}
        override fun onSearchResultSelected(baseSearchResult: SearchResult) {}
        override fun onClear() {}
        override fun searchQueries(): Single<*> = Single.never<Any>()
    }

    /** The host grants nothing and has no position; the nearby path is not this test's. */
    private object NoHost : PermissionRequester, LocationProvider {
        override fun checkPermissions(client: Any, permissions: Array<String>) =
            PermissionRequester.CheckPermissionsResult(emptyList(), permissions.toList(), emptyList())
        override fun observeLocation(): Observable<Location> = Observable.never()
        override fun observeLatLon(): Observable<LatLon> = Observable.never()
    }

    @Test
    fun brandShopsLoadOnStartAndASearchNarrowsThem() {
        val backend = SignedInBackend()
        val store = FilterStore()
        val repository = LocationsRepository(LocationsApiProvider(backend.legacy).get(), backend.brandInfo, NoSearches, store)

        val feature = LocationsFeature(repository, NoHost, NoHost)
        backend.waitFor("the brand's shops") { feature.state.bootstrappingDone && !feature.state.processing }
        val all = feature.state.locations!!
        assertTrue(all.size > 1)

        val shop = all.first()
        val search = RecentSearch(shop.id, null, shop.name!!, SearchResult.Type.values().first())
        feature.accept(LocationsFeature.Wish.SetLocationFilter(LocationFilter(search = search)))
        feature.accept(LocationsFeature.Wish.NearbyRefresh)
        backend.waitFor("the search's shops") { feature.state.locations!!.size < all.size && !feature.state.processing }
        assertEquals(listOf(shop.id), feature.state.locations!!.map { it.id })
        assertEquals(search, store.saved.search)
    }
}
