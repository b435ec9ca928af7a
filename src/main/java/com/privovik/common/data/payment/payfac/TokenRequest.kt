package com.privovik.common.data.payment.payfac

import com.squareup.moshi.Json

/**
 * A card sent for tokenization; expYear and expMonth go as plain decimal strings.
 */
data class TokenRequest(
    @Json(name = "type") val type: String,
    @Json(name = "card") val card: CardData
) {
    data class CardData(
        @Json(name = "number") val number: String,
        @Json(name = "expYear") val expYear: String,
        @Json(name = "expMonth") val expMonth: String,
        @Json(name = "cvc") val cvc: String?,
        @Json(name = "postalCode") val postalCode: String?
    )
}
