/*
 * Applies a country chosen in the picker to the phone input: the code field shows the dial code
 * with a plus, the formatter gets the country, the flag changes, then the list closes.
 */
package com.privovik.squireui.inputs

import android.annotation.SuppressLint
import com.privovik.squireui.widgets.SelectCountryWidget
import databinding.PhoneInputBinding
import app.pickers.CountryItem
import views.TextSetter

internal class CountrySelectedListener(
    private val binding: PhoneInputBinding,
    private val input: SquirePhoneInput
) : SelectCountryWidget.OnCountrySelectedListener {
    @SuppressLint("SetTextI18n")
    override fun onCountrySelected(item: CountryItem) {
        TextSetter.setText(binding.code, "+${item.dialCode}")
        // dialCode must be decimal digits, because toInt throws NumberFormatException otherwise.
        input.formatWatcher.setCountryCodeAndText(item.dialCode.toInt(), item.isoCode)
        binding.icon.setImageResource(item.flagRes)
        input.hideCountries()
    }
}
