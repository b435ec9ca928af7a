package com.privovik.squire.data.features.consent.api

import com.squareup.moshi.Json

/**
 * A customer not signed up yet, known by contact details alone.
 */
data class ConsentNoCustomerRequest(
    @Json(name = "firstName") val firstName: String?,
    @Json(name = "lastName") val lastName: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "phone") val phone: String?
)
