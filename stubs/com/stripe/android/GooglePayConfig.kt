// Stand-in for the Stripe Android SDK's GooglePayConfig (stripe-android, not served): the Google Pay tokenization parameters naming Stripe as gateway.
package com.stripe.android

import org.json.JSONObject

class GooglePayConfig @JvmOverloads constructor(
    private val publishableKey: String,
    private val connectedAccountId: String? = null,
) {
    val tokenizationSpecification: JSONObject
        get() {
            val key = if (connectedAccountId.isNullOrEmpty()) publishableKey else "$publishableKey/$connectedAccountId"
            return JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", JSONObject().put("gateway", "stripe").put("stripe:version", "2020-03-02").put("stripe:publishableKey", key))
        }
}
