/*
 * Declares a Retrofit suspend endpoint that fetches a brand's home shops, with related photos,
 * address, brand and waiting lists included, wrapped in Result2.
 */
package home

import app.errors.Result2
import com.privovik.squire.data.features.shops.HomeShopsResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeShopsApi {
    @GET("home/{brandId}?include=photos,address,brand,waitingLists")
    suspend fun fetchHomeShops(
        @Path("brandId") brandId: String,
        @Query("shopId") shopId: String?,
        @Query("lat") latitude: Double?,
        @Query("lng") longitude: Double?,
    ): Result2<HomeShopsResponse>
}
