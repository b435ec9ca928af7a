/*
 * Phone number field with a collapsible country picker. The init block inflates the layout into
 * the base container and styles it. It then attaches two text watchers: one stamps lastInputTime,
 * and the other is the phone formatter, whose output goes to a FormatListener bound to this view.
 * Tapping the flag or the chevron toggles the picker. Choosing a country goes through
 * CountrySelectedListener, which updates the formatter and then calls hideCountries. The stored
 * value lives in phoneValue, and setInputValueInternal derives both the shown text and the picker
 * selection from it.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.showKeyboard
import com.google.gson.internal.h_2
import com.google.i18n.phonenumbers.PhoneNumberUtil
import databinding.PhoneInputBinding
import formatting.FormatListener
import listeners.BaseInputView
import listeners.FocusSearchAction
import listeners.PhoneNumberFormatWatcher
import phone.PhoneValue
import pickers.HeightAnimationListener
import com.privovik.SquireHobokenHair.R.styleable as Styleables
import textutils.Strings

class SquirePhoneInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.squirePhoneInput) : BaseInputView<PhoneValue?>(context, attrs, defStyleAttr) {
    /**
     * Non-null by type and defaults to the no-op listener.
     */
    var onPhoneChangeListener: (PhoneValue?) -> Unit = IgnorePhoneChangeListener

    /**
     * Returned unchanged by getInputValue and written by setInputValueInternal. It is internal, so
     * it is visible to the rest of the package.
     */
    internal var phoneValue: PhoneValue? = null
    private val phoneBinding: PhoneInputBinding
    private val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    /**
     * Border drawn around the root while the picker is open; hideCountries removes it again.
     */
    private val focusedBorder: GradientDrawable?
    internal val formatWatcher = PhoneNumberFormatWatcher()


    init {
        val container = inputContainer
        val viewRoot = LayoutInflater.from(context).inflate(R.layout.input_squire_phone, container, false)
        container.addView(viewRoot)
        phoneBinding = PhoneInputBinding.bind(viewRoot)

        focusedBorder = GradientDrawable().apply {
            setStroke(h_2.h(1, resources), focusedColor)
            cornerRadius = h_2.h(4, resources).toFloat()
        }

        // The same color state list, at index 0, colors the number text and the code text and
        // tints the chevron; the typed array is recycled right after.
        context.obtainStyledAttributes(attrs, Styleables.SquirePhoneInput, defStyleAttr, 0).also {
            // IME options come from index 3 and default to DEFAULT_FLAGS or IME_ACTION_NEXT, which
            // is just IME_ACTION_NEXT because DEFAULT_FLAGS is 0.
            phoneBinding.input.imeOptions = it.getInt(3, DEFAULT_FLAGS or EditorInfo.IME_ACTION_NEXT)
            val color = it.getColorStateList(0)
            phoneBinding.input.setTextColor(color)
            phoneBinding.code.setTextColor(color)
            phoneBinding.chevron.drawable.setTintList(color)
        }.also { it.recycle() }

        formatWatcher.listener = FormatListener(this, phoneBinding)
        phoneBinding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            override fun afterTextChanged(p0: Editable?) {
                lastInputTime = System.currentTimeMillis()
            }
        })
        phoneBinding.input.addTextChangedListener(formatWatcher)
        phoneBinding.input.setHintTextColor(textHintColor)

        phoneBinding.countries.apply {
            maxHeight = h_2.h(284, this@SquirePhoneInput.resources)
        }

        phoneBinding.apply {
            icon.setOnClickListener { toggleCountries() }
            chevron.setOnClickListener { toggleCountries() }
            countries.selectedListener = CountrySelectedListener(this, this@SquirePhoneInput)
        }

        // Runs last, after the selection listener is attached to the picker.
        phoneBinding.countries.detectCountry()
    }

    override fun requestInputFocus() {
        super.requestInputFocus()
        context.showKeyboard(getFocusableView())
    }

    /**
     * The list stays visible while the collapse animation plays and is set to GONE only when the
     * animation listener fires; the chevron rotates back to 0.
     */
    fun hideCountries() {
        phoneBinding.apply {
            root.background = null
            countries.animateHeight(false, HeightAnimationListener(countries) {
                countries.visibility = View.GONE
            })
            chevron.animate().rotationX(0f).start()
        }
    }

    /**
     * Current visibility decides the direction: a visible list is closed and a hidden one is
     * opened. Opening focuses the number field and resets state to Idle. It then makes the list
     * visible before animating its height up, draws the focused border and flips the chevron to
     * -180 degrees.
     */
    fun toggleCountries() {
        phoneBinding.also { binding ->
            if (binding.countries.visibility == View.VISIBLE) {
                hideCountries()
            } else {
                binding.input.requestFocus()
                state = BaseInputView.InputState.Idle
                binding.apply {
                    countries.visibility = View.VISIBLE
                    root.background = focusedBorder
                    countries.animateHeight(true, FocusSearchAction(this))
                    chevron.animate().rotationX(-180f).start()
                }
            }
        }
    }

    override fun getInputValue(): PhoneValue? {
        return phoneValue
    }

    /**
     * value may be null, which clears the field. It is stored before the
     * field is rewritten.
     */
    override fun setInputValueInternal(value: PhoneValue?) {
        phoneValue = value
        val formatted = when {
            // When the number is valid, the field shows the national number and the picker uses the
            // value's country code. Otherwise the raw number is shown with a "+" and the picker
            // falls back to code "1".
            value != null && phoneUtil.isValidNumber(value) -> value.nationalNumber.toString()
            else -> value?.rawNumber?.let { Strings.prefix("+", it) }
        }
        // Example: a valid value with country code 44 selects "44" and shows its national number,
        // while an invalid or null value selects "1".
        val code = when {
            value != null && phoneUtil.isValidNumber(value) -> value.countryCode.toString()
            else -> "1"
        }
        phoneBinding.countries.selectByPhoneCode(code)
        phoneBinding.input.setText(formatted)
    }

    override fun getFocusableView(): View {
        return phoneBinding.input
    }

    override fun setHint(hint: String?) {
        phoneBinding.input.setHint(hint)
    }

    /**
     * Replaces the max height applied to the picker in init.
     */
    fun setCountriesInputMaxHeight(maxHeight: Int) {
        phoneBinding.countries.maxHeight = maxHeight
    }



    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
