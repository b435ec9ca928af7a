package app.services2

import app.errors.Result2
import com.privovik.squire.data.features.services.api.BarberServiceResponse
import com.privovik.squire.data.features.services.api.ShopServiceResponse
import d70.f_2
import d70.s_2

/**
 * Both calls are scoped to one shop. The barber variant adds a barberId segment under the same
 * shop path.
 */
interface ServicesApi {
    @f_2("/v2/shop/{shopId}/service")
    suspend fun getShopServices(
        @s_2("shopId") shopId: String
    ): Result2<List<ShopServiceResponse>>

    @f_2("/v2/shop/{shopId}/barber/{barberId}/service")
    suspend fun getBarberServices(
        @s_2("shopId") shopId: String,
        @s_2("barberId") barberId: String
    ): Result2<List<BarberServiceResponse>>
}
