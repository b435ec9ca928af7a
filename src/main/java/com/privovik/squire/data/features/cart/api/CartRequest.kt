/*
 * Moshi maps each property to the JSON key named in its @Json annotation. The nested types
 * describe the chosen services, the tips per barber and the payments, and tips and payments stay
 * null until they are set.
 */
package com.privovik.squire.data.features.cart.api

import com.squareup.moshi.Json
import java.time.ZonedDateTime

/**
 * Body of the cart calls: the order as chosen so far. promo and giftCard are set by copy once a code
 * has been validated.
 */
data class CartRequest(
    @Json(name = "customerId") val customerId: String?,
    @Json(name = "barberId") val barberId: String?,
    @Json(name = "dateTime") val dateTime: ZonedDateTime?,
    @Json(name = "services") val services: List<ServiceIdRequest>,
    @Json(name = "tips") val tips: List<TipRequest>? = null,
    @Json(name = "payments") val payments: List<PaymentRequest>? = null,
    @Json(name = "promo") val promo: String? = null,
    @Json(name = "giftCard") val giftCard: String? = null
) {
    /**
     * One payment of amount. By default type is "card", neither a token nor a saved card id is
     * set, and isGooglePay is false.
     */
    data class PaymentRequest(
        @Json(name = "type") val type: String = "card",
        @Json(name = "amount") val amount: Long,
        @Json(name = "paymentToken") val paymentToken: String? = null,
        @Json(name = "paymentCardId") val paymentCardId: String? = null,
        @Json(name = "isGooglePay") val isGooglePay: Boolean = false
    )

    /**
     * Kept as serviceId in Kotlin and sent under the key "id".
     */
    data class ServiceIdRequest(@Json(name = "id") val serviceId: String)

    /**
     * A tip for one barber that carries an amount, a percentage, or neither, since both default to
     * null.
     */
    data class TipRequest(
        @Json(name = "barberId") val barberId: String?,
        @Json(name = "amount") val amount: Long? = null,
        @Json(name = "tipPercentage") val tipPercentage: Int? = null
    )
}
