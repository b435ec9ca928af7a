/*
 * Models a saved card as JSON through Moshi annotations. The top level holds the id, the default
 * flag and a nested details object, and @Json names map keys such as exp_year onto Kotlin fields.
 */
package com.privovik.common.data.payment.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentCardResponse(
    @Json(name = "id") val id: String,
    @Json(name = "isDefault") val isDefault: Boolean,
    @Json(name = "details") val details: Details,
) {

    @JsonClass(generateAdapter = true)
    class Details(
        @Json(name = "last4") val last4: String,
        @Json(name = "exp_year") val expirationYear: Int,
        @Json(name = "exp_month") val expirationMonth: Int,
        @Json(name = "brand") val brand: CardBrand
    ) {

        @JsonClass(generateAdapter = false)
        enum class CardBrand {
            @Json(name = "Visa") VISA,
            @Json(name = "MasterCard") MASTER_CARD,
            @Json(name = "Master") MASTER,
            @Json(name = "Amex") AMEX,
            @Json(name = "American Express") AMERICAN_EXPRESS,
            @Json(name = "Discover") DISCOVER,
            @Json(name = "UnionPay") UNION_PAY,
            @Json(name = "Jcb") JCB,
            @Json(name = "Diners Club") DINERS_CLUB,
            UNKNOWN
        }
    }
}
