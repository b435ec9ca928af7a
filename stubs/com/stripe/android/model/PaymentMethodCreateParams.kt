// Stand-in for the Stripe Android SDK's PaymentMethodCreateParams (stripe-android, not served): a card payment method made from a Google Pay answer.
package com.stripe.android.model

import org.json.JSONObject

class PaymentMethodCreateParams private constructor(
    private val cardToken: String?,
    private val billingDetails: Map<String, Any>,
) {
    /** The request fields: type, the card token, and the billing details that were given. */
    fun toParamMap(): Map<String, Any> = buildMap {
        put("type", "card")
        cardToken?.let { put("card", mapOf("token" to it)) }
        if (billingDetails.isNotEmpty()) put("billing_details", billingDetails)
    }

    companion object {
        /** Reads the Stripe token id, e-mail and billing address out of Google Pay's PaymentData JSON. */
        @JvmStatic
        fun createFromGooglePay(googlePayPaymentData: JSONObject): PaymentMethodCreateParams {
            val methodData = googlePayPaymentData.optJSONObject("paymentMethodData")
            val token = methodData?.optJSONObject("tokenizationData")?.optString("token")
                ?.takeIf { it.isNotEmpty() }?.let { JSONObject(it).optString("id") }?.takeIf { it.isNotEmpty() }
            val address = methodData?.optJSONObject("info")?.optJSONObject("billingAddress")
            val details = LinkedHashMap<String, Any>()
            if (address != null) {
                val fields = linkedMapOf(
                    "line1" to "address1", "line2" to "address2", "city" to "locality",
                    "state" to "administrativeArea", "postal_code" to "postalCode", "country" to "countryCode",
                ).mapNotNull { (key, source) -> address.optString(source).takeIf { it.isNotEmpty() }?.let { key to it } }.toMap()
                if (fields.isNotEmpty()) details["address"] = fields
                address.optString("name").takeIf { it.isNotEmpty() }?.let { details["name"] = it }
                address.optString("phoneNumber").takeIf { it.isNotEmpty() }?.let { details["phone"] = it }
            }
            googlePayPaymentData.optString("email").takeIf { it.isNotEmpty() }?.let { details["email"] = it }
            return PaymentMethodCreateParams(token, details)
        }
    }
}
