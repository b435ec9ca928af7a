package adapters;

import java.io.IOException;
import java.util.Currency;
import java.util.Locale;

import ow.o_2;
import ow.r_2;
import ow.v_2;

import wy.Intrinsics;

/**
 * Custom JSON adapter for [Currency]
 *
 * @see Currency
 */
public final class CurrencyAdapter extends o_2 {

    /**
     * Accepts codes in any case, so "usd" becomes "USD". Locale.ROOT keeps the uppercasing free of
     * locale-specific rules. An unknown code makes getInstance throw.
     */
    @Override
    public Object b(r_2 reader) throws IOException {
        Intrinsics.f(reader, "reader");
        String currencyCode = reader.t();
        Intrinsics.e(currencyCode, "currencyCode");
        Locale locale = Locale.ROOT;
        Intrinsics.e(locale, "ROOT");
        String upperCase = currencyCode.toUpperCase(locale);
        Intrinsics.e(upperCase, "this as java.lang.String).toUpperCase(locale)");
        Currency instance = Currency.getInstance(upperCase);
        Intrinsics.e(instance, "getInstance(currencyCode.uppercase(Locale.ROOT))");
        return instance;
    }

    /**
     * Writes the ISO code in lowercase, so USD becomes "usd", and the reader accepts it back.
     */
    @Override
    public void e(v_2 writer, Object value) throws IOException {
        Currency currency = (Currency) value;
        Intrinsics.f(writer, "writer");
        Intrinsics.checkNotNull(currency);
        String currencyCode = currency.getCurrencyCode();
        Intrinsics.e(currencyCode, "currencyCode");
        Locale locale = Locale.ROOT;
        Intrinsics.e(locale, "ROOT");
        String lowerCase = currencyCode.toLowerCase(locale);
        Intrinsics.e(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        writer.x(lowerCase);
    }
}
