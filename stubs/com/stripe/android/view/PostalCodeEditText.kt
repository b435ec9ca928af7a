// Stand-in for the Stripe Android SDK's PostalCodeEditText (stripe-android, not served): the postal code field.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

class PostalCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : StripeEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
    }
}
