/*
 * Every argument travels in the URL path, so dates arrive as preformatted strings and durations as
 * Ints written into a segment. Each call returns an Rx Single with the decoded body. Barber
 * lookups take a duration where shop lookups take the services as one string. The barber's
 * next-time lookup also names the shop.
 */
package com.privovik.squire.data.network.apis

import com.privovik.entities.Schedule
import com.privovik.squire.data.network.responses.BarberAccessRequest
import com.privovik.squire.data.network.responses.BarberAccessResponse
import com.privovik.squire.data.network.responses.DayResponse
import com.privovik.squire.data.network.responses.NextTimeResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The legacy (Gson, Rx) time lookups of a barber or a shop, and the private barbers' access code.
 */
interface BarbersApi {
    @GET("barber/{barberId}/times/{from}/{to}/{duration}")
    fun getBarberTimes(
        @Path("barberId") barberId: String,
        @Path("from") from: String,
        @Path("to") to: String,
        @Path("duration") duration: Int
    ): Single<List<DayResponse>>

    /**
     * serviceIds fills a single path segment, so several ids must already be joined into one
     * string by the caller.
     */
    @GET("shop/{shopId}/times/{from}/{to}/{services}")
    fun getShopTimes(
        @Path("shopId") shopId: String,
        @Path("from") from: String,
        @Path("to") to: String,
        @Path("services") serviceIds: String
    ): Single<List<DayResponse>>

    @GET("barber/{barberId}/schedule")
    fun getBarberSchedule(@Path("barberId") barberId: String): Single<List<Schedule>>

    @GET("shop/{shopId}/schedule")
    fun getShopSchedule(@Path("shopId") shopId: String): Single<List<Schedule>>

    /**
     * Same next-time lookup as the barber variant below, but by services rather than by duration.
     */
    @GET("shop/{shopId}/next-available-time/{services}/{date}")
    fun getShopNextAvailableTime(
        @Path("shopId") shopId: String,
        @Path("services") serviceIds: String,
        @Path("date") date: String
    ): Single<NextTimeResponse>

    @GET("shop/{shopId}/barber/{barberId}/next-available-time/{duration}/{date}")
    fun getBarberNextAvailableTime(
        @Path("shopId") shopId: String,
        @Path("barberId") barberId: String,
        @Path("duration") duration: Int,
        @Path("date") date: String
    ): Single<NextTimeResponse>

    /**
     * The code goes in the body as BarberAccessRequest; the answer's passcode.valid tells whether
     * it matched.
     */
    @POST("barber/{barberId}/access")
    fun checkBarberAccessCode(@Path("barberId") barberId: String, @Body request: BarberAccessRequest): Single<BarberAccessResponse>
}
