// Stand-in for the Stripe Android SDK's Token (stripe-android, not served): a card token.
package com.stripe.android.model

import java.util.Date

data class Token(
    val id: String,
    val type: Type,
    val created: Date,
    val livemode: Boolean,
    val used: Boolean,
    val card: Card?,
) {
    enum class Type(val code: String) { Card("card") }
}
