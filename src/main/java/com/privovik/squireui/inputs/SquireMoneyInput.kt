/*
 * Money input that pairs a currency label with a decimal-only text field and converts between
 * TipAmount values in cents and displayed text. The constructor inflates the money layout and
 * builds a currency formatter with an empty symbol. It also sets the icon, hint, IME action and
 * colours from styled attributes, and records the time of each edit in lastInputTime. A currency
 * must be set before a value can be read: getInputValue parses the field against the stored
 * currency. setInputValueInternal sets the currency from the value before formatting its cents.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.compat.InteropUtils
import app.ui.effects.DecimalInputFilter
import bindings.MoneyInputBinding
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.showKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import listeners.BaseInputView
import money.TipAmount
import com.privovik.SquireHobokenHair.R.styleable as Styleables
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class SquireMoneyInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireMoneyTextInput,
) : BaseInputView<TipAmount?>(context, attrs, defStyleAttr) {

    private val binding: MoneyInputBinding
    private val format: DecimalFormat
    val input: TextInputEditText
    override fun getFocusableView(): TextInputEditText = binding.input

    init {
        val inflater = LayoutInflater.from(context)
        val inputContainer = inputContainer
        val rootView = inflater.inflate(
            R.layout.input_squire_money,
            inputContainer,
            false
        )
        inputContainer.addView(rootView)

        val currencyView = ViewBindings.findChildViewById<TextView>(rootView, R.id.currency_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.currency_view)
            )
        val layout = ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.input_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.input_layout)
            )
        val text = ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.input_view)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.input_view)
            )
        val rootBinding = MoneyInputBinding(rootView as LinearLayout, currencyView, layout, text)
        binding = rootBinding

        // The locale's currency format is kept for its decimal rules, but the symbol is blanked
        // and grouping is off. The field therefore holds a bare number, such as 1234.5 for 1234.50
        // or 12 for 12.00, while the symbol is shown separately in currencyView.
        val formatter = NumberFormat.getCurrencyInstance() as DecimalFormat
        formatter.isGroupingUsed = false
        formatter.minimumFractionDigits = 0
        formatter.maximumFractionDigits = 2
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        symbols.currencySymbol = ""
        formatter.decimalFormatSymbols = symbols
        format = formatter

        input = text

        val appearance = context.obtainStyledAttributes(
            attrs, Styleables.SquireMoneyInput,
            defStyleAttr, 0
        )

        // Icon:
        layout.endIconMode = appearance.getInt(5, 0)
        layout.endIconDrawable = appearance.getDrawable(4)

        // Inner field id is derived from this view's id
        text.id = id + 2131362562
        // Without a hint attribute the hint is empty. In that case setInputValueInternal shows 0
        // for a null value instead of a blank field.
        text.hint = appearance.getString(2) ?: ""
        text.imeOptions = appearance.getInt(3, EditorInfo.IME_ACTION_DONE)
        text.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Every edit, typed or set in code, stamps the base class's lastInputTime with the
                // current time.
                lastInputTime = System.currentTimeMillis()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        text.setTextColor(appearance.getColorStateList(0))
        text.setHintTextColor(textHintColor)
        text.typeface = Typeface.DEFAULT
        binding.currencyView.setTextColor(text.textColors)
        appearance.recycle()

        val filter = DecimalInputFilter()
        // Assigning a new array replaces any filters set earlier, so only DecimalInputFilter
        // limits what can be typed.
        text.filters = arrayOf(filter)

    }

    override fun getInputValue(): TipAmount? {
        // With no currency set the result is null. Text that parseMoney cannot read yields a zero
        // amount in the current currency rather than null.
        return currency?.let {
            val value = input.text?.toString()
                ?: return null

            InteropUtils.parseMoney(value, it)
                ?: TipAmount(it, 0L)
        }
    }

    override fun setInputValueInternal(value: TipAmount?) {
        when {
            value == null -> {
                val hint = binding.input.hint

                // A null value shows 0 when there is no visible hint. When a hint exists, the
                // field is cleared so the hint is displayed instead.
                if (hint.isNullOrBlank()) {
                    setFormattedCents(0)
                } else {
                    binding.input.setText(null)
                }
            }

            else -> {
                // The currency is updated first so the currencyView symbol and later reads match
                // the amount being shown.
                this.setCurrency(value.currency)
                setFormattedCents(value.cents)
            }
        }
    }

    override fun setHint(hint: String?) {
        binding.input.hint = hint
    }

    private var currency: Currency? = null

    private fun setFormattedCents(cents: Long) {
        // trim removes spacing that the currency pattern may leave where the blanked symbol was.
        binding.input.setText(format.format(InteropUtils.centsToDollar(cents)).trim())
    }

    override fun requestInputFocus() {
        super.requestInputFocus()
        // Opens the soft keyboard on the inner field after the base focus handling.
        showKeyboard(context, getFocusableView())
    }

    fun setCurrency(currency: Currency?) {
        this.currency = currency
        // A null currency clears the symbol text.
        this.binding.currencyView.text = currency?.let(InteropUtils::getCurrencySymbol)
    }
}
