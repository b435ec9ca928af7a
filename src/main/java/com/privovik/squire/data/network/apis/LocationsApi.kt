package com.privovik.squire.data.network.apis

import com.privovik.squire.data.network.responses.HomeLocationsResponse
import com.privovik.squire.data.network.responses.SearchResult
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The legacy (Gson, Rx) location lookups: the home screen's shops, and the search for addresses,
 * shops, barbers and the brand matching a term.
 */
interface LocationsApi {
    @GET("search")
    fun search(@Query("q") term: String, @Query("brandId") brandId: String): Single<List<SearchResult>>

    /** A brand's shops, or those matching a search's text, nearest first when coordinates are given. */
    @GET("home/{brand}")
    fun getHomeLocations(
        @Path("brand") brand: String,
        @Query("shopId") shopId: String?,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?
    ): Single<HomeLocationsResponse>
}
