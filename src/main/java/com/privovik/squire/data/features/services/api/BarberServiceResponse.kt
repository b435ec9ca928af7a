package com.privovik.squire.data.features.services.api

import com.squareup.moshi.Json

/**
 * A service as one barber offers it, at that barber's cost and duration.
 */
data class BarberServiceResponse(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String?,
    @Json(name = "index") val index: Int?,
    @Json(name = "cost") val cost: Long,
    @Json(name = "duration") val duration: Int,
    @Json(name = "prepaidOnly") val prepaidOnly: Boolean?,
    @Json(name = "taxes") val taxes: List<ShopServiceResponse.Tax>?,
    @Json(name = "category") val category: List<ShopServiceResponse.Category>?
)
