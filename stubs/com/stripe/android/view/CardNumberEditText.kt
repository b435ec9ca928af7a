// Stand-in for the Stripe Android SDK's CardNumberEditText (stripe-android, not served): the card number field, checked by brand length and Luhn.
package com.stripe.android.view

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.stripe.android.model.CardBrand

class CardNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : StripeEditText(context, attrs) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
    }

    /** The digits typed, spaces left out. */
    val digits: String
        get() = fieldText.filter { !it.isWhitespace() }

    val cardBrand: CardBrand
        get() = CardBrand.fromCardNumber(digits)

    val isCardNumberValid: Boolean
        get() = CardValidation.isValidNumber(digits)

    /** The number when it is valid, else null. */
    val validatedCardNumber: String?
        get() = digits.takeIf { isCardNumberValid }
}
