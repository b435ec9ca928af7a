package com.privovik.common.network.authenticator

import androidx.annotation.Keep

import java.time.ZonedDateTime

import ow.k_2
import ow.p_2

/**
 * All three fields are required. The adapter throws when any is absent or explicitly null.
 */
@p_2(generateAdapter = true)
@Keep
internal data class TokenRefreshResponse(
    @k_2(name = "token")
    val token: String,
    @k_2(name = "issuedAt")
    val issuedAt: ZonedDateTime,
    @k_2(name = "expiresAt")
    val expiresAt: ZonedDateTime,
)
