package app.network.availability

import app.errors.Result2
import com.privovik.squire.data.features.times.BarberAvailabilityDayResponse
import com.privovik.squire.data.features.times.DateTimeAlternativesResponse
import com.privovik.squire.data.features.times.NextBarberAvailableTimeResponse
import com.privovik.squire.data.features.times.NextShopAvailableTimeResponse
import com.privovik.squire.data.features.times.ShopAvailabilityDayResponse
import d70.f_2
import d70.s_2

interface AvailabilityApi {

    @f_2("shop/{shopId}/related-dates/{time}/{services}")
    suspend fun getRelatedShopDates(@s_2("shopId") shopId: String, @s_2("time") time: String, @s_2("services") services: String): Result2<DateTimeAlternativesResponse>

    /**
     * In this path serviceDuration comes before time, while the parameters list them the other way
     * round. The date parameter is bound under the name "time".
     */
    @f_2("shop/{shopId}/barber/{barberId}/next-available-time/{serviceDuration}/{time}")
    suspend fun getNextBarberAvailableTime(
        @s_2("barberId") barberId: String,
        @s_2("shopId") shopId: String,
        @s_2("time") date: String,
        @s_2("serviceDuration") serviceDuration: Long
    ): Result2<NextBarberAvailableTimeResponse>

    /**
     * The barber range takes a numeric serviceDuration, but the shop range takes a services
     * string. Both send from and to as strings.
     */
    @f_2("barber/{barberId}/schedule-time-range/{from}/{to}/{serviceDuration}")
    suspend fun getBarberScheduleRange(
        @s_2("barberId") barberId: String,
        @s_2("from") from: String,
        @s_2("to") to: String,
        @s_2("serviceDuration") serviceDuration: Long
    ): Result2<List<BarberAvailabilityDayResponse>>

    /**
     * Here the time parameter is bound under "date", whereas getRelatedShopDates binds it under
     * "time".
     */
    @f_2("shop/{shopId}/alternative-dates/{date}/{services}")
    suspend fun getAlternativeShopDates(@s_2("shopId") shopId: String, @s_2("date") time: String, @s_2("services") services: String): Result2<DateTimeAlternativesResponse>

    /**
     * Barber lookups use paths ending in -barbers, which mirror the shop paths.
     */
    @f_2("barber/{barberId}/related-dates-barbers/{time}/{services}")
    suspend fun getRelatedBarberDates(@s_2("barberId") barberId: String, @s_2("time") time: String, @s_2("services") services: String): Result2<DateTimeAlternativesResponse>

    @f_2("shop/{shopId}/schedule-time-range/{from}/{to}/{services}")
    suspend fun getShopScheduleRange(
        @s_2("shopId") shopId: String,
        @s_2("from") from: String,
        @s_2("to") to: String,
        @s_2("services") services: String
    ): Result2<List<ShopAvailabilityDayResponse>>

    /**
     * As in the barber lookup, services comes before time in the path. The date parameter fills
     * the {time} segment.
     */
    @f_2("shop/{shopId}/next-available-time/{services}/{time}")
    suspend fun getNextShopAvailableTime(
        @s_2("shopId") shopId: String,
        @s_2("time") date: String,
        @s_2("services") services: String
    ): Result2<NextShopAvailableTimeResponse>

    /**
     * The time parameter is bound under "date", the same as in getAlternativeShopDates.
     */
    @f_2("barber/{barberId}/alternative-dates-barbers/{date}/{services}")
    suspend fun getAlternativeBarberDates(@s_2("barberId") barberId: String, @s_2("date") time: String, @s_2("services") services: String): Result2<DateTimeAlternativesResponse>
}
