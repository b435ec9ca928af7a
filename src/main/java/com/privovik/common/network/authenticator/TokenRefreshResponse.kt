/*
 * Declares the token refresh reply: the new token with its issue and expiry times, read from and
 * written to JSON under these same names.
 */
package com.privovik.common.network.authenticator

import androidx.annotation.Keep

import java.time.ZonedDateTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class TokenRefreshResponse(
    @Json(name = "token")
    val token: String,
    @Json(name = "issuedAt")
    val issuedAt: ZonedDateTime,
    @Json(name = "expiresAt")
    val expiresAt: ZonedDateTime,
)
