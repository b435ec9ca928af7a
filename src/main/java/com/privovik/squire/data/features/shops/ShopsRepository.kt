package com.privovik.squire.data.features.shops

import home.HomeShopsApi
import com.privovik.squire.android.app.BrandInfoProvider
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import app.search.cache.LocationFilterStore
import app.errors.Result2
import javax.inject.Inject

class ShopsRepository @Inject constructor(
    private val api: HomeShopsApi,
    val brandInfoProvider: BrandInfoProvider,
    private val locationFilterCache: LocationFilterStore
) : LocationFilterStore by locationFilterCache {

    /**
     * This is read once at construction and used whenever no usable recent-search name exists.
     */
    private val defaultSearchName = brandInfoProvider.getBrandId()

    suspend fun getHomeShops(locationFilter: LocationFilter): Result2<HomeShops> {
        // The brand's shops are asked for by the brand id; a recent search narrows them to its shop
        // and coordinates sort them by distance.
        val searchName = defaultSearchName
        val response = api.fetchHomeShops(
            brandId = searchName,
            shopId = locationFilter.search?.shopId,
            latitude = locationFilter.coordinates?.lat,
            longitude = locationFilter.coordinates?.lon
        )
        // The error is passed through unchanged, and only the payload is mapped.
        val result: Result2<HomeShops> = when (response) {
            is Result2.Success -> Result2.Success(response.value.toHomeShops())
            is Result2.Failure -> Result2.Failure(response.error)
        }
        when (result) {
            is Result2.Success -> {
                // The count is stored only for an unfiltered list (the brand's whole list). A null list stores
                // -1, so it differs from an empty list, which stores 0.
                if (locationFilter.isEmpty()) {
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
            this.shops?.map { ShopMapping.toShopFromResponse(it) }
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
            brandResponse.shops.map { ShopMapping.toShopFromResponse(it).copy(brand = brand) }
        }
        return HomeShops(this.title, shopList)
    }
}
