// Stand-in for the Stripe Android SDK's StripeEditText (stripe-android, not served): the base of the card form's fields.
package com.stripe.android.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

open class StripeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {
    init {
        isSingleLine = true
    }

    val fieldText: String
        get() = text?.toString().orEmpty()
}
