package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.Json

/**
 * Body of appointment/validate: the code with the order it would apply to.
 */
data class ValidatePromoCodeRequest(
    @Json(name = "customerId") val customerId: String?,
    @Json(name = "barberId") val barberId: String,
    @Json(name = "shopId") val shopId: String,
    @Json(name = "code") val code: String,
    @Json(name = "services") val services: List<ServiceIdRequest>
) {
    data class ServiceIdRequest(@Json(name = "id") val id: String)
}
