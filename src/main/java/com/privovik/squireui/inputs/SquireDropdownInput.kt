/*
 * Wraps a Material auto-complete field as a string-valued input. The constructor inflates the
 * dropdown layout into the inherited inputContainer, binds the inner field, and makes a tap open
 * the suggestion list. Values come in through setInputValueInternal and setDropdownValues. They
 * are read back as the field's current text, so whatever the user typed or picked is returned
 * unchanged.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import androidx.viewbinding.ViewBindings
import bindings.DropdownInputBinding
import com.privovik.SquireHobokenHair.R
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import listeners.BaseInputView

class SquireDropdownInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.squireDropdownInput,
) : BaseInputView<String?>(context, attrs, defStyleAttr) {

    private val binding: DropdownInputBinding
    val input: MaterialAutoCompleteTextView
    override fun getFocusableView(): MaterialAutoCompleteTextView = binding.input

    init {
        val inflater = LayoutInflater.from(context)
        val inputContainer = inputContainer
        val rootView = inflater.inflate(
            R.layout.input_squire_dropdown,
            inputContainer,
            false
        )
        inputContainer.addView(rootView)
        // The lookup is by id within the inflated root. A layout without the input id fails
        // construction here, and the message names the missing resource.
        val inputView = ViewBindings.findChildViewById<MaterialAutoCompleteTextView>(rootView, R.id.input)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.input)
            )
        binding = DropdownInputBinding(rootView as TextInputLayout, inputView)

        input = inputView

        // Opening the list on click lets a plain tap show every option, without waiting for typed
        // characters to filter them.
        input.setOnClickListener {
            binding.input.showDropDown()
        }
    }

    override fun getInputValue(): String {
        return input.text.toString()
    }

    override fun setInputValueInternal(value: String?) {
        // Passing false sets the text without filtering, so restoring a value does not pop the
        // suggestion list open.
        binding.input.setText(value, false)
    }

    override fun showFocusedError() {
        super.showFocusedError()
        // After the base error handling, the list is opened so the options appear alongside the
        // error.
        binding.input.showDropDown()
    }

    override fun setHint(hint: String?) {
        binding.input.hint = hint
    }

    // For drop-down selection
    fun setDropdownValues(values: List<CharSequence?>) {
        // Each call replaces the adapter and its whole list, so earlier values are dropped. Rows
        // are drawn with the simple_dropdown_item layout.
        binding.input.setAdapter(
            ArrayAdapter(
                context,
                R.layout.simple_dropdown_item,
                values
            )
        )
    }
}
