/*
 * Retrofit interface for schedule and availability lookups on shops and barbers. Every function
 * suspends and returns a Result2 wrapper. Each argument fills a URL path segment, and Retrofit
 * URL-encodes it by default. Arguments bind by the name in @Path, not by parameter name or
 * position.
 */
package app.network.availability

import app.errors.Result2
import com.privovik.squire.data.features.times.BarberAvailabilityDayResponse
import com.privovik.squire.data.features.times.DateTimeAlternativesResponse
import com.privovik.squire.data.features.times.NextBarberAvailableTimeResponse
import com.privovik.squire.data.features.times.NextShopAvailableTimeResponse
import com.privovik.squire.data.features.times.ShopAvailabilityDayResponse
import retrofit2.http.GET
import retrofit2.http.Path

interface AvailabilityApi {

    /**
     * Services travel as one path segment, so the caller must pre-join them into a single string.
     */
    @GET("shop/{shopId}/related-dates/{time}/{services}")
    suspend fun getRelatedShopDates(@Path("shopId") shopId: String, @Path("time") time: String, @Path("services") services: String): Result2<DateTimeAlternativesResponse>

    /**
     * The URL order is serviceDuration, then time, which differs from the parameter order. The
     * parameter named date fills the {time} segment.
     */
    @GET("shop/{shopId}/barber/{barberId}/next-available-time/{serviceDuration}/{time}")
    suspend fun getNextBarberAvailableTime(
        @Path("barberId") barberId: String,
        @Path("shopId") shopId: String,
        @Path("time") date: String,
        @Path("serviceDuration") serviceDuration: Long
    ): Result2<NextBarberAvailableTimeResponse>

    /**
     * Barber lookups here take a numeric service duration, whereas shop lookups take a services
     * string.
     */
    @GET("barber/{barberId}/schedule-time-range/{from}/{to}/{serviceDuration}")
    suspend fun getBarberScheduleRange(
        @Path("barberId") barberId: String,
        @Path("from") from: String,
        @Path("to") to: String,
        @Path("serviceDuration") serviceDuration: Long
    ): Result2<List<BarberAvailabilityDayResponse>>

    /**
     * The parameter named time fills the {date} segment.
     */
    @GET("shop/{shopId}/alternative-dates/{date}/{services}")
    suspend fun getAlternativeShopDates(@Path("shopId") shopId: String, @Path("date") time: String, @Path("services") services: String): Result2<DateTimeAlternativesResponse>

    @GET("barber/{barberId}/related-dates-barbers/{time}/{services}")
    suspend fun getRelatedBarberDates(@Path("barberId") barberId: String, @Path("time") time: String, @Path("services") services: String): Result2<DateTimeAlternativesResponse>

    @GET("shop/{shopId}/schedule-time-range/{from}/{to}/{services}")
    suspend fun getShopScheduleRange(
        @Path("shopId") shopId: String,
        @Path("from") from: String,
        @Path("to") to: String,
        @Path("services") services: String
    ): Result2<List<ShopAvailabilityDayResponse>>

    /**
     * The parameter named date fills {time}, which comes after {services} in the path.
     */
    @GET("shop/{shopId}/next-available-time/{services}/{time}")
    suspend fun getNextShopAvailableTime(
        @Path("shopId") shopId: String,
        @Path("time") date: String,
        @Path("services") services: String
    ): Result2<NextShopAvailableTimeResponse>

    @GET("barber/{barberId}/alternative-dates-barbers/{date}/{services}")
    suspend fun getAlternativeBarberDates(@Path("barberId") barberId: String, @Path("date") time: String, @Path("services") services: String): Result2<DateTimeAlternativesResponse>
}
