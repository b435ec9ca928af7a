package com.privovik.squire.data.network.apis

import com.privovik.squire.data.network.responses.SearchResult
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The legacy (Gson, Rx) location search: addresses, shops, barbers and the brand matching a term.
 */
interface LocationsApi {
    @GET("search")
    fun search(@Query("q") term: String, @Query("brandId") brandId: String): Single<List<SearchResult>>
}
