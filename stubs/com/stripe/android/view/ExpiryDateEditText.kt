// Stand-in for the Stripe Android SDK's ExpiryDateEditText (stripe-android, not served): the "MM/YY" field.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

class ExpiryDateEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : StripeEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
    }

    /** Month and four-digit year when the text reads as "MM/YY" (or "MMYY", "MM/YYYY"), else null. */
    val validDateFields: Pair<Int, Int>?
        get() {
            val match = Regex("^(\\d{1,2})\\s*/?\\s*(\\d{2}|\\d{4})$").find(fieldText.trim()) ?: return null
            val month = match.groupValues[1].toInt()
            val year = match.groupValues[2].toInt().let { if (it < 100) 2000 + it else it }
            return (month to year).takeIf { CardValidation.isValidExpiry(month, year) }
        }

    val isDateValid: Boolean
        get() = validDateFields != null

    fun setText(month: Int, year: Int) {
        setText("%02d/%02d".format(month, year % 100))
    }
}
