// Stand-in for the Stripe Android SDK's CardParams (stripe-android, not served): the card a user entered, as the token request sends it.
package com.stripe.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Parcelable as the SDK's is: screens keep the entered card in their saved state. */
@Parcelize
data class CardParams @JvmOverloads constructor(
    val number: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String? = null,
    val name: String? = null,
    val postalCode: String? = null,
) : Parcelable {
    val brand: CardBrand
        get() = CardBrand.fromCardNumber(number)

    val last4: String
        get() = number.takeLast(4)

    /** The form fields of a token request; absent values are left out. */
    val typeDataParams: Map<String, Any>
        get() = listOf(
            "number" to number,
            "exp_month" to expMonth,
            "exp_year" to expYear,
            "cvc" to cvc,
            "name" to name,
            "address_zip" to postalCode,
        ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
