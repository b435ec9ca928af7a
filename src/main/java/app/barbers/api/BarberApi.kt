/*
 * Retrofit endpoints for a shop's professionals and for one barber; each suspend call returns its
 * decoded response wrapped in app.errors.Result2.
 */
package app.barbers.api

import com.privovik.squire.data.features.barbers.api.BarberResponse
import com.privovik.squire.data.features.barbers.api.ProfessionalResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface BarberApi {

    /**
     * The query fixes the included relations, caps the list at 100 and sorts by order ascending,
     * then createdAt descending.
     */
    @GET("shop/{shopId}/professional?include=photos,shop,days_on,reward,schedules&limit=100&sortBy=order:asc,createdAt:desc")
    suspend fun getProfessionals(
        @Path("shopId") shopId: String
    ): app.errors.Result2<List<ProfessionalResponse>>

    @GET("barber/{barberId}?include=photos,shop")
    suspend fun getBarber(
        @Path("barberId") barberId: String
    ): app.errors.Result2<BarberResponse>
}
