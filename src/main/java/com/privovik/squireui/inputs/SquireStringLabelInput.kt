/*
 * String version of the label input. It reads the field's text, or null when the editable is null,
 * and writes the given string, where null clears the field.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.util.AttributeSet
import com.privovik.SquireHobokenHair.R

class SquireStringLabelInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.squireLabelInput) : SquireLabelInput<String?>(context, attrs, defStyleAttr) {

    override fun getInputValue(): String? {
        return binding.input.text?.toString()
    }

    override fun setInputValueInternal(value: String?) {
        binding.input.setText(value)
    }
}
