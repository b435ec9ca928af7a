package com.privovik.squire.data.features.customers.api

import com.squareup.moshi.Json

/**
 * The code the customer received, with the email it was sent to.
 */
data class VerifyEmailChangeRequest(@Json(name = "token") val token: String, @Json(name = "email") val email: String)
