/*
 * Builds a phone number field from an inflated layout: a country code label, a flag icon and a
 * collapsible country list beside an editable number. Picking a country writes its dial code into
 * the label, creates or updates a single number-format watcher on the edit text, swaps the flag,
 * and passes the code plus the number to the registered listeners unless suppressTextListener is
 * set. It then collapses the list if it is open. The flag and arrow icons toggle the list, which
 * animates its height, rotates the arrow and swaps backgrounds. Error, success and focus states
 * share hasError and pick their backgrounds through setBgResource.
 */
package com.privovik.squireui.inputs

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatImageView

import com.privovik.SquireHobokenHair.R
import com.privovik.squireui.widgets.SelectCountryWidget
import com.google.android.material.textview.MaterialTextView

import listeners.PhoneInputTextWatcher
import listeners.PhoneInputVisibilityAction
import listeners.PhoneNumberFormatWatcher
import listeners.TextChangeListener

import app.pickers.CountryItem
import pickers.HeightAnimationEndListener

import kotlin.math.min

class PhoneInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = DEFAULT_VALUE
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Filled by addTextChangeListener. Each callback gets the label plus the raw number on a
     * country selection, while text edits reach the same callback through a separate watcher.
     */
    private val countryChangeListeners = arrayListOf<(String) -> Unit>()

    private val errorView: MaterialTextView
    /**
     * Created on the first country selection and reused afterwards, so this class adds at most one
     * format watcher to the edit text.
     */
    private var phoneTextWatcher: PhoneNumberFormatWatcher? = null
    val countryCodeView: MaterialTextView
    val editText: EditText
    val acceptButton: AppCompatImageView
    val countrySelector: SelectCountryWidget
    val countryIcon: ImageView
    val countryExpandMoreIcon: ImageView
    val inputLayout: ViewGroup


    /**
     * Joins the label and the text as typed. For example, "+1" and "(555) 010-2233" give "+1(555)
     * 010-2233".
     */
    private val fullPhone: String
        get() = "${countryCodeView.text}${editText.text}"

    val fullPhoneCleaned: String
        get() {
            var fullPhoneCleaned = fullPhone
            // Keeps only digits and plus signs, so the example above becomes "+15550102233". An
            // empty number leaves just the code.
            fullPhoneCleaned = fullPhoneCleaned.replace("[^\\d+]".toRegex(), "")
            return fullPhoneCleaned
        }

    /**
     * Invoked with false once the hide animation ends, because visibility has just been set to
     * GONE.
     */
    var countryVisibilityListener: ((Boolean) -> Unit)? = null

    var showAcceptButton: Boolean
        get() = acceptButton.visibility == VISIBLE
        set(value) {
            acceptButton.visibility = if (value) VISIBLE else GONE
        }

    /**
     * Set to true only for the duration of setTextNoListener. While it is set, country selections
     * skip the country listeners.
     */
    var suppressTextListener: Boolean = false
    /**
     * Set by setError and cleared by setSuccess. setBgResource reads it to choose between the
     * error and normal backgrounds.
     */
    private var hasError: Boolean = false


    init {
        // Must run first, because every findViewById below searches the inflated layout.
        inflate(context, R.layout.component_phone_labeled_input, this)


        inputLayout = findViewById<ViewGroup>(R.id.input_layout)
        errorView = findViewById(R.id.error)
        countryCodeView = findViewById(R.id.country_code)
        editText = findViewById(R.id.input)
        acceptButton = findViewById(R.id.acceptPhone)
        showAcceptButton = false
        countrySelector = findViewById(R.id.countrySelector)
        countryIcon = findViewById(R.id.countryIcon)
        countrySelector.selectedListener = object : SelectCountryWidget.OnCountrySelectedListener {
            @SuppressLint("SetTextI18n")
            override fun onCountrySelected(country: CountryItem) {
                setCountryCode(country.dialCode)

                // toInt needs a dial code of plain digits, e.g. "44" becomes 44. Later selections
                // update the existing watcher instead of stacking new ones.
                if (phoneTextWatcher == null) {
                    phoneTextWatcher = PhoneNumberFormatWatcher(context,
                        country.isoCode,
                        country.dialCode.toInt())
                    editText.addTextChangedListener(phoneTextWatcher)
                } else {
                    phoneTextWatcher!!.setCountryCodeAndText(country.dialCode.toInt(),
                        country.isoCode)
                }

                countryIcon.setImageResource(country.flagRes)

                // notify listeners of text change
                countryChangeListeners.forEach {
                    // The flag is checked for each listener. The string is the label just set plus
                    // the raw text, e.g. "+44" and "7700 900123".
                    if (!suppressTextListener) {
                        it.invoke(getCountryCode() + editText.text)
                    }
                }

                // Only collapses when the list is open, so selections made while it is hidden skip
                // the hide animation and its focus request.
                if (countrySelector.visibility == VISIBLE) {
                    hideCountrySelector()
                }
            }
        }
        countrySelector.maxHeight = com.google.gson.internal.h_2.h(284, resources)
        countryIcon.setOnClickListener {
            toggleCountrySelector()
        }
        countryExpandMoreIcon = findViewById(R.id.countryExpandMore)
        countryExpandMoreIcon.setOnClickListener {
            toggleCountrySelector()
        }

        orientation = VERTICAL

        // Reads the Input styleable with this view's defStyleAttr. The finally block recycles the
        // typed array even if a read throws.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.Input, defStyleAttr, 0)
        try {
            //Input Hint
            val hintResId = a.getString(1)
            editText.hint = hintResId ?: ""

            // Falls back to IME_ACTION_NEXT when the style sets no action.
            val imeOptions = a.getInt(3, EditorInfo.IME_ACTION_NEXT)
            editText.setImeOptions(imeOptions)
        } finally {
            a.recycle()
        }

        // Ignores the listener's arguments and asks whether any child of this layout still holds
        // focus.
        editText.setOnFocusChangeListener { _, _ -> setBgResource(focusedChild != null) }

        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.translationzanimator)
        outlineProvider = ViewOutlineProvider.BOUNDS

        // Runs after selectedListener is set, so any selection reported through it goes through
        // the handler above.
        countrySelector.detectCountry()
    }

    /**
     * Adapts a plain callback to TextChangeListener. It ignores the text it receives and passes
     * fullPhoneCleaned instead, so callers get the code plus digits only.
     */
    private class CleanedPhoneListener(private val callback: (String) -> Unit, private val input: PhoneInput) : TextChangeListener {
        override fun onTextChanged(s: String) {
            callback.invoke(input.fullPhoneCleaned)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * When focused, this view gets the active rounded background, in its error or normal form. The
     * inner layout is cleared unless the country list is open, in which case it gets the bottom
     * background. When unfocused, only the inner layout is repainted rounded, and this view's own
     * background is left as it was.
     */
    private fun setBgResource(focused: Boolean) {
        if (hasError) {
            if (focused) {
                setBackgroundResource(R.drawable.background_input_rounded_error_active)
                if ((countrySelector.visibility != VISIBLE)) {
                    inputLayout.setBackgroundResource(0)
                } else {
                    inputLayout.setBackgroundResource(R.drawable.background_input_bottom)
                }
            } else {
                inputLayout.setBackgroundResource(R.drawable.background_input_rounded_error)
            }
        } else {
            if (focused) {
                setBackgroundResource(R.drawable.background_input_rounded_active)
                if ((countrySelector.visibility != VISIBLE)) {
                    inputLayout.setBackgroundResource(0)
                } else {
                    inputLayout.setBackgroundResource(R.drawable.background_input_bottom)
                }
            } else {
                inputLayout.setBackgroundResource(R.drawable.background_input_rounded)
            }
        }
    }

    /**
     * Switches click and focus together on the edit text, code label, both icons and this layout.
     * setInputEnabled calls it alongside the input type change.
     */
    fun setFocusEnabled(enabled: Boolean) {
        editText.isClickable = enabled
        editText.isFocusable = enabled
        editText.isFocusableInTouchMode = enabled
        countryCodeView.isClickable = enabled
        countryExpandMoreIcon.isClickable = enabled
        countryCodeView.isFocusable = enabled
        countryIcon.isClickable = enabled
        countryIcon.isFocusable = enabled
        countryExpandMoreIcon.isFocusable = enabled
        this.isClickable = enabled
        this.isFocusable = enabled
        this.isFocusableInTouchMode = enabled
    }

    private fun setCountryCode(value: String) {
        // Adds a plus sign only when it is missing, so "44" and "+44" both show "+44".
        countryCodeView.text = if (value.startsWith("+")) value else "+$value"
    }

    /**
     * Each call registers the callback twice. Country selections reach it with the raw code plus
     * text, and edits reach it through a new PhoneInputTextWatcher that passes fullPhoneCleaned.
     */
    fun addTextChangeListener(listener: (String) -> Unit) {
        countryChangeListeners.add(listener)
        editText.addTextChangedListener(PhoneInputTextWatcher(this, CleanedPhoneListener(listener, this)))
    }

    fun getText(): String {
        return editText.text.toString()
    }

    /**
     * Hiding, refocusing the edit text and notifying countryVisibilityListener wait for the height
     * animation to end. The arrow rotation, background swaps and deselection happen immediately.
     */
    fun hideCountrySelector() {
        countrySelector.animateHeight(false, HeightAnimationEndListener(countrySelector) {
            countrySelector.visibility = GONE
            editText.requestFocus()
            countryVisibilityListener?.invoke(countrySelector.visibility == VISIBLE)
        })
        countryExpandMoreIcon.animate().rotation(0f).start()
        inputLayout.setBackgroundResource(0)
        acceptButton.setBackgroundResource(R.drawable.background_proceed_action)
        isSelected = false
    }

    /**
     * Opening sets VISIBLE before the height animation starts. The arrow turns to -180 degrees,
     * and hideCountrySelector turns it back to 0.
     */
    fun toggleCountrySelector() {
        if (countrySelector.visibility == VISIBLE) {
            hideCountrySelector()
        } else {
            editText.requestFocus()
            countrySelector.visibility = VISIBLE
            countrySelector.animateHeight(true, PhoneInputVisibilityAction(this))
            acceptButton.setBackgroundResource(R.drawable.background_proceed_action_expanded)
            inputLayout.setBackgroundResource(R.drawable.background_input_bottom)
            countryExpandMoreIcon.animate().rotation(-180f).start()
            isSelected = true
        }
    }

    val error: MaterialTextView
        get() = errorView

    /**
     * A null value clears hasError and the message text, but the text colour is still set. Either
     * way, the background is repainted for the current focus.
     */
    fun setError(value: String?) {
        hasError = value != null
        setBgResource(focusedChild != null)
        errorView.setTextColor(com.google.gson.internal.h_2.o(com.stripe.android.R.attr.colorError, context))
        errorView.text = value
    }

    /**
     * Disabling switches the edit text to TYPE_NULL and removes click and focus through
     * setFocusEnabled. Enabling restores TYPE_CLASS_PHONE.
     */
    fun setInputEnabled(enabled: Boolean) {
        if (enabled) {
            editText.inputType = InputType.TYPE_CLASS_PHONE
            setFocusEnabled(true)
        } else {
            editText.inputType = InputType.TYPE_NULL
            setFocusEnabled(false)
        }

        inputLayout.isEnabled = enabled
    }

    /**
     * Always clears hasError, so a success message also replaces any error backgrounds.
     */
    fun setSuccess(value: String?) {
        hasError = false
        setBgResource(focusedChild != null)
        errorView.setTextColor(com.google.gson.internal.h_2.o(R.attr.squireColorSuccess, context))
        errorView.text = value
    }

    fun setStateTextColorActive(active:Boolean){
        countryCodeView.setTextColor(com.google.gson.internal.h_2.o(if (active) R.attr.squireColorPrimaryLabel else R.attr.squireColorSecondaryLabel, context))
    }

    /**
     * Set the input text without notifying listeners of the change
     *
     * @param value: The phone number, not including a country code
     */
    fun setTextNoListener(value: String?) {
        suppressTextListener = true
        // Keeps the caret where it was, clamped to the new length. For example, a caret at 8 with
        // a 5-character value lands at 5, and a null value puts it at 0. Text watchers run during
        // setText, so they see the flag as true.
        val pos = editText.selectionStart
        setText(value)
        editText.setSelection((min(pos, value?.length ?: 0)))
        suppressTextListener = false
    }

    fun setText(value: String?) {
        editText.setText(value)
    }

    /**
     * Returns the label as shown, including its plus sign.
     */
    fun getCountryCode(): String {
        return countryCodeView.text.toString()
    }
}
