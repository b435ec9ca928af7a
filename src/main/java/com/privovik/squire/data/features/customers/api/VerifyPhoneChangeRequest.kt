package com.privovik.squire.data.features.customers.api

import com.squareup.moshi.Json

/**
 * The code the customer received, with the phone it was sent to.
 */
data class VerifyPhoneChangeRequest(@Json(name = "token") val token: String, @Json(name = "phone") val phone: String)
