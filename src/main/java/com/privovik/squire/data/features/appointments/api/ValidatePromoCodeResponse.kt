package com.privovik.squire.data.features.appointments.api

import com.squareup.moshi.Json

/**
 * A valid code is either a promo code (type "promo") or a gift card (type "gift_card").
 */
data class ValidatePromoCodeResponse(
    @Json(name = "type") val type: String,
    @Json(name = "code") val code: String,
    @Json(name = "amount") val amount: Long?
) {
    val isGiftCard: Boolean
        get() = type == "gift_card"
}
