package app.pickers

import androidx.annotation.DrawableRes

/**
 * A country of the phone picker: its flag, dial code (without "+"), name and ISO code. The phone
 * inputs read the same values as flagRes, dialCode and isoCode.
 */
data class CountryItem(
    @DrawableRes val id: Int,
    val phoneCode: String,
    val countryName: String,
    val countryIsoCode: String,
) {
    val flagRes: Int get() = id
    val dialCode: String get() = phoneCode
    val isoCode: String get() = countryIsoCode
}
