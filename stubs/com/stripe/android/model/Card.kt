// Stand-in for the Stripe Android SDK's Card model (stripe-android, not served): what a token tells of its card, without the full number.
package com.stripe.android.model

data class Card(
    val id: String?,
    val brand: CardBrand,
    val last4: String?,
    val expMonth: Int?,
    val expYear: Int?,
    val addressZip: String? = null,
)
