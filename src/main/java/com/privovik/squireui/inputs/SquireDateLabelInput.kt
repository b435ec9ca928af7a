/*
 * Shows a date or time value as text in a label input. It formats the value with a pattern string
 * resource when patternRes is set and uses toString otherwise, and stores the value for
 * getInputValue.
 */
package com.privovik.squireui.inputs

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.annotation.StyleableRes

import com.privovik.SquireHobokenHair.R

import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.Locale

class SquireDateLabelInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @StyleableRes @AttrRes defStyleAttr: Int = R.attr.squireLabelInput,
) : SquireLabelInput<TemporalAccessor?>(context, attrs, defStyleAttr) {

    override fun setInputValueInternal(value: TemporalAccessor?) {
        // -1 means no pattern is set. A null value gives null text in both branches.
        if (patternRes == -1) {
            binding.valueText.text = value?.toString()
        } else {
            val pattern = context.resources.getString(patternRes)
            // Uses the default locale, so with "dd MMM" a 5 March date shows "05 Mar" in English.
            // format throws if the value lacks a field the pattern needs, such as a time value
            // with a date pattern.
            binding.valueText.text = value?.let { DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(it) }
        }
        this.inputValue = value
    }

    private var inputValue: TemporalAccessor? = null
    override fun getInputValue(): TemporalAccessor? = inputValue

    @StringRes
    var patternRes: Int = -1

}
