// Stand-in for the Stripe Android SDK's CardInputWidget (stripe-android, not served): a one-line card form of number, expiry, CVC and postal code fields.
package com.stripe.android.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.stripe.android.model.CardParams

/**
 * The four fields sit side by side, the number field taking the spare width, and there is no card
 * brand icon, unlike the Stripe SDK's widget, which shows the detected brand beside the number.
 */
class CardInputWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    val cardNumberEditText = CardNumberEditText(context)
    val expiryDateEditText = ExpiryDateEditText(context)
    val cvcEditText = CvcEditText(context)
    val postalCodeEditText = PostalCodeEditText(context)

    private var cardValidCallback: CardValidCallback? = null

    var postalCodeEnabled: Boolean = true
        set(value) {
            field = value
            postalCodeEditText.visibility = if (value) View.VISIBLE else View.GONE
        }

    var postalCodeRequired: Boolean = false

    init {
        orientation = HORIZONTAL
        cardNumberEditText.setHint("1234 1234 1234 1234")
        expiryDateEditText.setHint("MM/YY")
        cvcEditText.setHint("CVC")
        postalCodeEditText.setHint("ZIP")
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = notifyValidity()
        }
        listOf(cardNumberEditText, expiryDateEditText, cvcEditText, postalCodeEditText).forEachIndexed { index, field ->
            field.id = View.generateViewId()
            field.addTextChangedListener(watcher)
            addView(field, if (index == 0) LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f) else LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /** The card when every field is valid, else null. */
    val cardParams: CardParams?
        get() {
            if (invalidFields().isNotEmpty()) return null
            val (month, year) = expiryDateEditText.validDateFields!!
            return CardParams(
                number = cardNumberEditText.validatedCardNumber!!,
                expMonth = month,
                expYear = year,
                cvc = cvcEditText.fieldText,
                postalCode = postalCodeEditText.fieldText.takeIf { postalCodeEnabled && it.isNotBlank() },
            )
        }

    fun setCardNumber(cardNumber: String?) {
        cardNumberEditText.setText(cardNumber)
    }

    fun setExpiryDate(month: Int, year: Int) {
        expiryDateEditText.setText(month, year)
    }

    fun setCvcCode(cvcCode: String?) {
        cvcEditText.setText(cvcCode)
    }

    fun setPostalCode(postalCode: String?) {
        postalCodeEditText.setText(postalCode)
    }

    fun setCardHint(cardHint: String) {
        cardNumberEditText.setHint(cardHint)
    }

    fun clear() {
        listOf(cardNumberEditText, expiryDateEditText, cvcEditText, postalCodeEditText).forEach { it.setText("") }
    }

    /** The callback hears the current state at once, then after every change. */
    fun setCardValidCallback(callback: CardValidCallback?) {
        cardValidCallback = callback
        notifyValidity()
    }

    private fun invalidFields(): Set<CardValidCallback.Fields> = buildSet {
        if (!cardNumberEditText.isCardNumberValid) add(CardValidCallback.Fields.Number)
        if (!expiryDateEditText.isDateValid) add(CardValidCallback.Fields.Expiry)
        if (!CardValidation.isValidCvc(cvcEditText.fieldText, cardNumberEditText.cardBrand)) add(CardValidCallback.Fields.Cvc)
        if (postalCodeEnabled && postalCodeRequired && postalCodeEditText.fieldText.isBlank()) add(CardValidCallback.Fields.Postal)
    }

    private fun notifyValidity() {
        val callback = cardValidCallback ?: return
        val invalid = invalidFields()
        callback.onInputChanged(invalid.isEmpty(), invalid)
    }
}
