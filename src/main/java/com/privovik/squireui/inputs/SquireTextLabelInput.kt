/*
 * Label input typed as Text. Empty or null text reads as null and anything else as a new
 * PlainText, so setting any Text and reading it back yields a PlainText of its resolved string.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.util.AttributeSet
import com.privovik.SquireHobokenHair.R
import com.privovik.resources.Text

class SquireTextLabelInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.squireLabelInput) : SquireLabelInput<Text?>(context, attrs, defStyleAttr) {

    override fun getInputValue(): Text?  {
        return binding.input.text.let { if (it.isNullOrEmpty()) null else it }?.let { Text.PlainText(binding.input.text.toString()) }
    }

    override fun setInputValueInternal(text: Text?) {
        // A null value clears the field.
        binding.input.setText(text?.resolveString(context))
    }
}
