package app.constants;

import java.util.Currency;

/**
 * App-wide constants: the currency shown when an appointment names none.
 */
public final class Const {
    public static final Currency defaultCurrency = Currency.getInstance("USD");

    private Const() {
    }
}
