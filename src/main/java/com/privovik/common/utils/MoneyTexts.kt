package com.privovik.common.utils

import java.math.BigDecimal
import java.util.Currency
import money.TipAmount

/** An amount in cents as dollars: 1250 gives 12.5. */
fun Long.centsToDollar(): BigDecimal = BigDecimal.valueOf(this, 2)

/**
 * A typed amount ("12", "12.5") in the currency's minor units; null when the text holds no
 * number, or one that does not fit the currency's minor units exactly.
 */
fun String.parseMoney(currency: Currency): TipAmount? {
    val number = trim().toBigDecimalOrNull() ?: return null
    val digits = currency.defaultFractionDigits.coerceAtLeast(0)
    val minor = try {
        number.movePointRight(digits).longValueExact()
    } catch (e: ArithmeticException) {
        return null
    }
    return TipAmount(currency, minor)
}
