// Stand-in for the Stripe Android SDK's CvcEditText (stripe-android, not served): the security code field.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

class CvcEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : StripeEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
    }
}
