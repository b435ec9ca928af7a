/*
 * Holds three shared currency formatters built once for the default locale at class load, plus a
 * helper that fits one of them to a given currency and formats an amount. The three differ only in
 * fraction digits: currencyFormat shows 12.5 as 12.5, preciseCurrencyFormat as 12.50, and
 * wholeCurrencyFormat rounds 12.75 to 13.
 */
package com.privovik.common.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Currency;

import app.compat.InteropUtils;

import money.TipAmount;

public final class CurrencyFormats {
    public static final DecimalFormat currencyFormat;
    public static final DecimalFormat preciseCurrencyFormat;
    public static final DecimalFormat wholeCurrencyFormat;

    static {
        // Grouping is switched on explicitly only here; the other two keep whatever grouping the
        // locale's currency instance has.
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance();
        currencyInstance.setGroupingUsed(true);
        currencyInstance.setMinimumFractionDigits(0);
        currencyInstance.setMaximumFractionDigits(2);
        currencyFormat = (DecimalFormat) currencyInstance;
        NumberFormat currencyInstance2 = NumberFormat.getCurrencyInstance();
        currencyInstance2.setMinimumFractionDigits(2);
        preciseCurrencyFormat = (DecimalFormat) currencyInstance2;
        NumberFormat currencyInstance3 = NumberFormat.getCurrencyInstance();
        // Lowering the maximum to zero also pulls the minimum down to zero, so no decimal point is
        // printed.
        currencyInstance3.setMaximumFractionDigits(0);
        wholeCurrencyFormat = (DecimalFormat) currencyInstance3;
    }

    /**
     * The amount is wrapped in a TipAmount, whose currency and symbol replace the format's symbols
     * before the value is passed through InteropUtils.centsToDecimal and formatted.
     */
    public static String formatCurrency(DecimalFormat decimalFormat, long amount, Currency currency) {
        TipAmount tipAmount = new TipAmount(currency, amount);
        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
        decimalFormatSymbols.setCurrency(tipAmount.getCurrency());
        decimalFormatSymbols.setCurrencySymbol(tipAmount.getCurrencySymbol());
        // This replaces the symbols on the passed format object itself, so a shared static format
        // keeps this currency for later callers.
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        String formatted = decimalFormat.format(InteropUtils.centsToDecimal(tipAmount.getValue()));
        return formatted;
    }
}
