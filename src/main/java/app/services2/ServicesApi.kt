/*
 * Declares Retrofit suspend calls that fetch the services of a shop, or of one barber within a
 * shop. The path arguments fill the URL placeholders, and results come wrapped in Result2.
 */
package app.services2

import app.errors.Result2
import com.privovik.squire.data.features.services.api.BarberServiceResponse
import com.privovik.squire.data.features.services.api.ShopServiceResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface ServicesApi {
    @GET("/v2/shop/{shopId}/service")
    suspend fun getShopServices(
        @Path("shopId") shopId: String
    ): Result2<List<ShopServiceResponse>>

    @GET("/v2/shop/{shopId}/barber/{barberId}/service")
    suspend fun getBarberServices(
        @Path("shopId") shopId: String,
        @Path("barberId") barberId: String
    ): Result2<List<BarberServiceResponse>>
}
