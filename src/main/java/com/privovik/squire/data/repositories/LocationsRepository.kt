/*
 * Serves location filters by passing save and observe calls to an injected LocationFilterStore
 * while implementing that same interface itself. It also exposes LocationsApi and the
 * recent-searches listener. It writes the brand's shop count into the shared preferences of
 * BrandInfoProvider.
 */
package com.privovik.squire.data.repositories

import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.network.apis.LocationsApi
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import io.reactivex.Single
import app.search.cache.LocationFilterStore
import app.search.cache.SearchListener
import javax.inject.Inject

class LocationsRepository @Inject constructor(val api: LocationsApi,
                                              private val brandInfoProvider: BrandInfoProvider,
                                              val recentSearchesCache: SearchListener,
                                              private val locationFilterCache: LocationFilterStore): LocationFilterStore {

    /**
     * The brand id is read once, at construction, so a later change in BrandInfoProvider does not
     * show here.
     */
    val brandId = brandInfoProvider.getBrandId()

    /**
     * Filters are kept only by the injected store; this class holds no filter state of its own.
     */
    override fun saveLocationFilter(filter: LocationFilter) {
        locationFilterCache.saveLocationFilter(filter)
    }

    override fun observeLocationFilter(): Single<LocationFilter> {
        return locationFilterCache.observeLocationFilter()
    }

    /** The brand's whole list (no filter) was loaded: its shop count is kept for BrandInfoProvider.getShopsCount. */
    fun saveShopsCount(count: Int) = brandInfoProvider.sharedPreferences.edit().putInt("BRANDS_SHOPS_COUNT", count).apply()
}
