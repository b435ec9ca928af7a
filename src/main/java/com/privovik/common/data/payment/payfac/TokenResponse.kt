/*
 * The token returned for a tokenized card, read from the JSON field token.
 */
package com.privovik.common.data.payment.payfac

import com.squareup.moshi.Json

data class TokenResponse(@Json(name = "token") val token: String)
