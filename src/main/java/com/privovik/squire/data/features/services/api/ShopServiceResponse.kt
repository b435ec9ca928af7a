/*
 * Besides the service itself, Moshi reads the nested Tax and Category types. BarberServiceResponse
 * reuses both for its own taxes and categories, so a change to them affects both responses.
 */
package com.privovik.squire.data.features.services.api

import com.squareup.moshi.Json

/**
 * A shop's service, priced over the barbers who offer it: cost and duration span a range.
 */
data class ShopServiceResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "sortedIndex") val sortedIndex: Int?,
    @Json(name = "cost") val cost: Long,
    @Json(name = "costRange") val costRange: Range,
    @Json(name = "duration") val duration: Int,
    @Json(name = "durationRange") val durationRange: Range,
    @Json(name = "prepaidOnly") val prepaidOnly: Boolean?,
    @Json(name = "taxes") val taxes: List<Tax>?,
    @Json(name = "category") val category: List<Category>?,
    @Json(name = "assignments") val assignments: List<Assignment>?
) {
    /** Read and written by RangeAdapter. */
    data class Range(@JvmField val min: Long, @JvmField val max: Long)

    /**
     * One tax on the service. rate is a Float, amount may be null, and addToPrice is a required
     * flag.
     */
    data class Tax(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "rate") val rate: Float,
        @Json(name = "amount") val amount: Long?,
        @Json(name = "addToPrice") val addToPrice: Boolean
    )

    /**
     * One category of the service. A service carries a list of these, or null.
     */
    data class Category(@Json(name = "id") val id: String, @Json(name = "name") val name: String)

    /**
     * One staff member's terms for the service, named by the staffMember string. durationMinutes
     * and cost are null where the assignment sets none of its own.
     */
    data class Assignment(
        @Json(name = "durationMinutes") val durationMinutes: Int?,
        @Json(name = "cost") val cost: Long?,
        @Json(name = "longDescription") val longDescription: String?,
        @Json(name = "staffMember") val staffMember: String
    )
}
