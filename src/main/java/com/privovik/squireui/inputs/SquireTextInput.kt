/*
 * Open, string-valued text field whose layout can show a configurable end icon. The init block
 * inflates the layout into the base container. It reads styled attributes for the end icon, hint,
 * input type, IME options and text color, then recycles them. A watcher stamps lastInputTime after
 * each edit. The three end icon setters can later change the icon by writing straight to the
 * TextInputLayout.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import com.privovik.SquireHobokenHair.R
import com.privovik.common.utils.showKeyboard
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import databinding.TextInputBinding
import listeners.BaseInputView
import com.privovik.SquireHobokenHair.R.styleable as Styleables

/**
 * Similar functionality to a regular String based input.  Offers
 * a configurable end icon.
 */

open class SquireTextInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.squireTextInput) : BaseInputView<String?>(context, attrs, defStyleAttr) {

    /**
     * Same view as binding.input, exposed directly.
     */
    val input: TextInputEditText
    val binding: TextInputBinding

    init {
        val container = inputContainer
        val viewRoot = LayoutInflater.from(context).inflate(R.layout.input_squire_text, container, false)
        container.addView(viewRoot)
        binding = TextInputBinding.bind(viewRoot)
        input = binding.input
        context.obtainStyledAttributes(attrs, Styleables.SquireTextInput, defStyleAttr, 0).also { attributes ->
            binding.apply {
                inputLayout.apply {
                    // The mode defaults to END_ICON_NONE when index 6 is absent, and the drawable
                    // at index 5 may be null.
                    endIconMode = attributes.getInt(6, TextInputLayout.END_ICON_NONE)
                    endIconDrawable = attributes.getDrawable(5)
                }
                input.id = id + 2131362562
                // A missing hint attribute gives an empty hint rather than null.
                input.setHint(attributes.getString(2) ?: "")
                // Input type is plain text with suggestions off, plus any flags from index 3,
                // which default to 0.
                input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or attributes.getInt(3, 0)
                // The IME action defaults to Done.
                input.imeOptions = attributes.getInt(4, EditorInfo.IME_ACTION_DONE)

                input.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    }
                    override fun afterTextChanged(p0: Editable?) {
                        lastInputTime = System.currentTimeMillis()
                    }
                })

                input.setTextColor(attributes.getColorStateList(0))
                input.setHintTextColor(textHintColor)
                input.typeface = Typeface.DEFAULT
            }
        }.also { it.recycle() }
    }

    /**
     * Declared public; after the base focus request, it shows the keyboard for the input field.
     */
    public override fun requestInputFocus() {
        super.requestInputFocus()
        context.showKeyboard(getFocusableView())
    }

    /**
     * Never returns null; an empty field reads as an empty string.
     */
    override fun getInputValue(): String {
        return input.text.toString()
    }

    override fun setInputValueInternal(value: String?) {
        binding.input.setText(value)
    }

    override fun getFocusableView(): View {
        return binding.input
    }

    fun setEndIconDrawable(endIconDrawable: Drawable?) {
        binding.inputLayout.endIconDrawable = endIconDrawable
    }

    /**
     * Takes a TextInputLayout end icon mode constant such as END_ICON_NONE.
     */
    fun setEndIconMode(endIconMode: Int) {
        binding.inputLayout.endIconMode = endIconMode
    }

    fun setEndIconTintList(endIconTintList: ColorStateList?) {
        binding.inputLayout.setEndIconTintList(endIconTintList)
    }

    override fun setHint(hint: String?) {
        binding.input.hint = hint
    }


}
