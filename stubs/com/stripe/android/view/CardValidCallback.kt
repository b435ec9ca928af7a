// Stand-in for the Stripe Android SDK's CardValidCallback (stripe-android, not served): told whether the card form is valid, and which fields are not.
package com.stripe.android.view

interface CardValidCallback {
    fun onInputChanged(isValid: Boolean, invalidFields: Set<Fields>)

    enum class Fields { Number, Expiry, Cvc, Postal }
}
