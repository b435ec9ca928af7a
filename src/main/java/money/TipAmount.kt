package money

import java.io.Serializable
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * An amount of money in the currency's minor units (cents for USD).
 */
data class TipAmount(val currency: Currency, val value: Long) : Serializable {

    val currencySymbol: String
        get() = currency.getSymbol(Locale.US)

    /** The amount in the minor units, as the money input reads it. */
    val cents: Long
        get() = value

    operator fun plus(other: TipAmount): TipAmount = copy(value = value + other.value)

    operator fun minus(other: TipAmount): TipAmount = copy(value = value - other.value)

    /** With the minor units, e.g. $12.50. */
    fun formatted(): String = NumberFormat.getCurrencyInstance(Locale.US).apply {
        currency = this@TipAmount.currency
        minimumFractionDigits = this@TipAmount.currency.defaultFractionDigits.coerceAtLeast(0)
    }.format(value / Math.pow(10.0, currency.defaultFractionDigits.coerceAtLeast(0).toDouble()))

    /** Whole amounts without the minor units, e.g. $12; others as [formatted]. */
    fun format(): String = if (value % 100 == 0L) formatted().substringBefore(".") else formatted()
}
