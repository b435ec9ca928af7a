package com.privovik.squire.data.features.shops

import home.HomeShopsApi
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.google.gson.internal.j_2
import app.search.cache.LocationFilterStore
import app.errors.Result2
import javax.inject.Inject

class ShopsRepository @Inject constructor(
    private val api: HomeShopsApi,
    private val brandInfoProvider: BrandInfoProvider,
    private val locationFilterCache: LocationFilterStore
) : LocationFilterStore by locationFilterCache {

    /**
     * This is read once at construction and used whenever no usable recent-search name exists.
     */
    private val defaultSearchName = brandInfoProvider.getBrandId()

    suspend fun getHomeShops(locationFilter: LocationFilter): Result2<HomeShops> {
        // The recent search name is sent only when that search has no full address. Otherwise the
        // address goes in filterAddress and the brand id is used as the name.
        val searchName = (locationFilter.recentSearch?.takeIf {
            it.fullAddress.isNullOrEmpty()
        }?.name ?: defaultSearchName)
        val response = api.fetchHomeShops(
            name = searchName,
            filterAddress = locationFilter.recentSearch?.fullAddress,
            lat = locationFilter.latLon?.lat,
            lon = locationFilter.latLon?.lon
        )
        // The error is passed through unchanged, and only the payload is mapped.
        val result: Result2<HomeShops> = when (response) {
            is Result2.Success -> Result2.Success(response.value.toHomeShops())
            is Result2.Failure -> Result2.Failure(response.error)
        }
        when (result) {
            is Result2.Success -> {
                // The count is stored only when resetFilterOnFailure() is true. A null list stores
                // -1, so it differs from an empty list, which stores 0.
                if (locationFilter.resetFilterOnFailure()) {
                    val shopCount = result.value.shops?.size ?: -1
                    brandInfoProvider.sharedPreferences
                        .edit().putInt("BRANDS_SHOPS_COUNT", shopCount).apply()
                }
            }
            is Result2.Failure -> Unit
        }
        return result
    }

    private fun HomeShopsResponse.toHomeShops(): HomeShops {
        val brandResponse = this.brand
        // Brand shops win whenever present, and the top-level shops are then ignored. Without them
        // the result may be a null list.
        val shopList = if (brandResponse?.shops == null) {
            this.shops?.map { j_2.I(it) }
        } else {
            // Shops listed under a brand carry that brand
            val brand = Brand(
                brandResponse.id,
                brandResponse.name,
                brandResponse.logoUrl,
                brandResponse.coverPhotoUrl,
                brandResponse.description,
                brandResponse.primaryColor,
                null
            )
            brandResponse.shops.map { j_2.I(it).copy(brand = brand) }
        }
        return HomeShops(this.title, shopList)
    }
}
