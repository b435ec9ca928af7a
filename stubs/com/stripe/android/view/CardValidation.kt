// Part of the stand-in for the Stripe Android SDK's card form (stripe-android, not served): the Luhn, date and CVC checks.
package com.stripe.android.view

import com.stripe.android.model.CardBrand
import java.util.Calendar

object CardValidation {
    @JvmStatic
    fun isValidNumber(number: String): Boolean {
        if (number.isEmpty() || !number.all { it.isDigit() }) return false
        val brand = CardBrand.fromCardNumber(number)
        return brand.isValidCardNumberLength(number) && passesLuhn(number)
    }

    @JvmStatic
    fun passesLuhn(number: String): Boolean {
        var sum = 0
        number.reversed().forEachIndexed { index, char ->
            var digit = char - '0'
            if (index % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        return sum % 10 == 0
    }

    /** Valid from this month on, for up to 50 years; a two-digit year is taken as 20xx. */
    @JvmStatic
    fun isValidExpiry(month: Int, year: Int): Boolean {
        val fullYear = if (year < 100) 2000 + year else year
        if (month !in 1..12) return false
        val now = Calendar.getInstance()
        val thisYear = now.get(Calendar.YEAR)
        val thisMonth = now.get(Calendar.MONTH) + 1
        return when {
            fullYear < thisYear || fullYear > thisYear + 50 -> false
            fullYear == thisYear -> month >= thisMonth
            else -> true
        }
    }

    @JvmStatic
    fun isValidCvc(cvc: String, brand: CardBrand): Boolean {
        if (!cvc.all { it.isDigit() }) return false
        return when (brand) {
            CardBrand.AmericanExpress -> cvc.length == 4
            CardBrand.Unknown -> cvc.length in 3..4
            else -> cvc.length == 3
        }
    }
}
