/*
 * Single-line text field with an action button beside it. The button is enabled only while the
 * text is non-blank and the view itself is enabled. This is recomputed after every edit, on
 * setEnabled and after setInputValueInternal. setCompleted swaps the button between the initial
 * and completed drawables and makes it unclickable while completed. Clicks go to the listener
 * passed to setOnActionClickListener.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import app.binding3.InputRowBinding
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.showKeyboard
import com.privovik.squireui.indicators.setLoading
import com.google.android.material.textfield.TextInputEditText
import listeners.BaseInputView
import com.privovik.SquireHobokenHair.R.styleable as Styleables
import textutils.Checks

/**
 * Similar functionality to [SquirePhoneInput] - but without the phone formatting.
 * Nor the phone input value.  It behaves as a standard String based input, with
 * an action icon that switches to a completed icon.
 */
class SquireRichInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.squireRichInput) : BaseInputView<String?>(context, attrs, defStyleAttr) {

    val input: TextInputEditText
    private val binding: InputRowBinding
    /**
     * Tracks the icon state, so that both setCompleted and the initialActionDrawable setter pick
     * the right drawable.
     */
    private var completed = false

    /**
     * Override the initial/default action icon used.
     */
    var initialActionDrawable: Drawable? = null
        set(value) {
            field = value
            // While the input is completed, a new initial drawable is stored but stays hidden
            // until setCompleted(false).
            binding.action.setImageDrawable(if (completed) completedActionDrawable else value)
        }
    private val completedActionDrawable: Drawable?

    init {
        val container = inputContainer
        val viewRoot = LayoutInflater.from(context).inflate(R.layout.input_squire_rich, container, false)
        container.addView(viewRoot)
        binding = InputRowBinding.bind(viewRoot)
        // The cast throws ClassCastException if the layout's input view is not a
        // TextInputEditText.
        input = binding.input as TextInputEditText

        val attributes = context.obtainStyledAttributes(attrs, Styleables.SquireRichInput, defStyleAttr, 0)
        binding.apply {
            input.id = id + 2131362562
            // Extra input-type flags from index 3 are OR-ed onto plain text with suggestions
            // turned off; the default of 0 adds nothing.
            input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or attributes.getInt(3, 0)
            input.imeOptions = attributes.getInt(4, EditorInfo.IME_ACTION_DONE)

            input.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
                override fun afterTextChanged(p0: Editable?) {
                    lastInputTime = System.currentTimeMillis()
                    // Checks the view's own isEnabled, so a disabled row keeps the button off even
                    // when it has text.
                    binding.action.isEnabled = !Checks.isBlank(getInputValue()) && isEnabled
                }
            })

            input.setTextColor(attributes.getColorStateList(0))
            input.setHintTextColor(textHintColor)
            input.typeface = Typeface.DEFAULT
        }

        // Assigned only after binding exists, because its setter writes to binding.action.
        // completed is still false at this point, so this drawable is the one shown.
        initialActionDrawable = attributes.getDrawable(8)
        completedActionDrawable = attributes.getDrawable(5)
        attributes.recycle()
    }

    override fun requestInputFocus() {
        super.requestInputFocus()
        context.showKeyboard(getFocusableView())
    }

    fun setCompleted(completed: Boolean) {
        // The drawable and clickability change only on a real transition; a repeated call with the
        // same value just reassigns the flag.
        if (this.completed != completed) {
            binding.action.setImageDrawable(if (completed) completedActionDrawable else initialActionDrawable)
            binding.action.isClickable = !completed
        }
        this.completed = completed
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.input.isEnabled = enabled
        binding.action.isEnabled = !Checks.isBlank(getInputValue()) && isEnabled
    }

    /**
     * Never null despite the nullable type parameter; an empty field reads as an empty string.
     */
    override fun getInputValue(): String {
        return input.text.toString()
    }

    override fun setInputValueInternal(value: String?) {
        binding.input.setText(value)
        binding.action.isEnabled = !Checks.isBlank(getInputValue()) && isEnabled
    }

    override fun getFocusableView(): View {
        return binding.input
    }

    fun setLoading(isLoading: Boolean) {
        // Delegates to the base view's loader.
        loader.setLoading(isLoading)
    }

    fun setOnActionClickListener(onClickListener: OnClickListener) {
        binding.action.setOnClickListener(onClickListener)
    }

    override fun setHint(hint: String?) {
        binding.input.hint = hint
    }


}
