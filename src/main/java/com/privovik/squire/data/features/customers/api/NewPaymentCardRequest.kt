package com.privovik.squire.data.features.customers.api

import com.squareup.moshi.Json

/**
 * paymentSourceId is the token the card was exchanged for.
 */
data class NewPaymentCardRequest(
    @Json(name = "paymentSourceId") val paymentSourceId: String,
    @Json(name = "makeDefault") val makeDefault: Boolean
)
