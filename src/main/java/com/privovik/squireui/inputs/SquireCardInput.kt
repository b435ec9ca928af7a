/*
 * Wraps a Stripe CardInputWidget in BaseInputView so that a card form behaves like the app's other
 * inputs. The constructor inflates the widget under defStyleRes and adds it to inputContainer. It
 * also gathers and restyles every StripeEditText under this view, requires a postal code and
 * registers a validity callback. Focus is spread across those fields: hasFocusedInput drives the
 * state chosen in setError, and a global focus listener is registered only while the view is
 * attached. The entered card is held in cardValue, which getInputValue returns.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.n_2
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes

import app.binding3.TextOrCardInputBinding

import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.showKeyboard
import com.stripe.android.model.CardParams
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CvcEditText
import com.stripe.android.view.ExpiryDateEditText
import com.stripe.android.view.PostalCodeEditText
import com.stripe.android.view.StripeEditText

import androidx.appcompat.view.ContextThemeWrapper as c_2

import listeners.BaseInputView
import listeners.SquireCardInputFocusListener
import listeners.SquireCardInputValidCallback

class SquireCardInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @StyleableRes @AttrRes defStyleAttr: Int = R.attr.squireCardInput,
    @StyleRes defStyleRes: Int = R.style.SquireInput_Card
) : BaseInputView<CardParams?>(context, attrs, defStyleAttr) {

    @JvmField val binding: TextOrCardInputBinding
    @JvmField val stripeFields: ArrayList<StripeEditText>

    /**
     * Returns whatever was last stored in cardValue, which is null until something assigns it.
     */
    override fun getInputValue(): CardParams? =
        cardValue
    @JvmField var cardValue: CardParams? = null

    @JvmField var errorMessage: String? = null

    @JvmField var onInputFocusChanged: ((Boolean) -> Unit) = {}

    /**
     * An empty default, so it can be invoked before setCardValidListener replaces it.
     */
    @JvmField var cardValidListener: (Boolean) -> Unit = {}

    init {
        // The style resource becomes the theme of a ContextThemeWrapper, so the inflated widget
        // picks up that style's attributes.
        val inflater = LayoutInflater.from(c_2(context, defStyleRes))
        val container = inputContainer
        val view = inflater.inflate(R.layout.input_squire_card, container, false)
        container.addView(view)
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val widget = view as CardInputWidget
        binding = TextOrCardInputBinding(1, widget)
        // Searches from this view rather than from the widget, so the list holds every
        // StripeEditText under this layout. It is built once here.
        stripeFields = collectStripeEditTexts(this)
        widget.postalCodeEnabled = true
        widget.postalCodeRequired = true
        // Each field gets the base input's hint colour, the default typeface and a pixel size from
        // the dimension. Each field also loses focus, so none starts out active.
        stripeFields.forEach {
            it.setHintTextColor(textHintColor)
            it.typeface = Typeface.DEFAULT
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, widget.resources.getDimension(R.dimen.text_sub_headline_1))
            it.clearFocus()
        }
        (binding.content as CardInputWidget).setCardValidCallback(SquireCardInputValidCallback(this))
    }

    /**
     * Returns null. hasFocusedInput and requestInputFocus handle focus across the Stripe fields
     * instead.
     */
    override fun getFocusableView(): View? =
        null

    override fun hasFocusedInput(): Boolean {
        return stripeFields.any({ it.isFocused })
    }

    override fun requestInputFocus() {
        // first() throws NoSuchElementException if no fields were collected.
        val et = stripeFields.first()
        et.requestFocus()
        showKeyboard(et.context, et)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration here is paired with removal on detach, so the listener is active only while
        // the view is attached.
        viewTreeObserver.addOnGlobalFocusChangeListener(globalFocusListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnGlobalFocusChangeListener(globalFocusListener)
    }

    /**
     * Initialised after the init block runs, which works because it is only used once the view is
     * attached.
     */
    private val globalFocusListener = SquireCardInputFocusListener(this)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        stripeFields.forEach({ it.isEnabled = enabled })
    }

    override fun setError(error: String?) {
        this.errorMessage = error
        // An error is shown only when no field has focus. For example, setError("Invalid") while
        // typing stores the message but keeps Focused, and null gives Focused or Idle depending on
        // focus.
        state = if (!hasFocusedInput() && error != null)  InputState.Error(error)
        else if(hasFocusedInput()) InputState.Focused
        else InputState.Idle
    }

    /**
     * A null hint becomes an empty one.
     */
    override fun setHint(hint: String?) {
        (binding.content as CardInputWidget).setCardHint(hint ?: "")
    }

    fun setCardValidListener(action: (Boolean) -> Unit) {
        this.cardValidListener = action
    }

    companion object {
        const val DEFAULT_STYLE = 0

        /**
         * Looks for a CvcEditText among the items n_2.q returns for the group. Failing that, it
         * recurses into the ViewGroups among them and returns the earliest match, or null. The two
         * finders below work the same way for expiry date and postal code fields.
         */
        @JvmStatic fun findCvcEditText(input: SquireCardInput, cardInputView: ViewGroup): CvcEditText? {
            return n_2.q(cardInputView)
                .filter { it is CvcEditText }
                .firstOrNull() as CvcEditText?
                ?: n_2.q(cardInputView)
                    .mapNotNull { child -> (child as? ViewGroup)?.let { findCvcEditText(input, it) } }
                    .firstOrNull()
        }

        @JvmStatic fun findExpiryDateEditText(input: SquireCardInput, cardInputView: ViewGroup): ExpiryDateEditText? {
            return n_2.q(cardInputView)
                .filter { it is ExpiryDateEditText }
                .firstOrNull() as ExpiryDateEditText?
                ?: n_2.q(cardInputView)
                    .mapNotNull { child -> (child as? ViewGroup)?.let { findExpiryDateEditText(input, it) } }
                    .firstOrNull()
        }

        @JvmStatic fun findPostalCodeEditText(input: SquireCardInput, cardInputView: ViewGroup): PostalCodeEditText? {
            return n_2.q(cardInputView)
                .filter { it is PostalCodeEditText }
                .firstOrNull() as PostalCodeEditText?
                ?: n_2.q(cardInputView)
                    .mapNotNull { child -> (child as? ViewGroup)?.let { findPostalCodeEditText(input, it) } }
                    .firstOrNull()
        }

        /**
         * Recurses into ViewGroups and keeps StripeEditText leaves in traversal order. That order
         * decides which field requestInputFocus treats as first.
         */
        private fun collectStripeEditTexts(root: ViewGroup): ArrayList<StripeEditText> {
            val list = ArrayList<StripeEditText>()
            for (view in n_2.q(root)) {
                if (view is ViewGroup) {
                    list.addAll(collectStripeEditTexts(view))
                } else if (view is StripeEditText) {
                    list.add(view)
                }
            }

            return list
        }
    }
}
