/*
 * Converts between java.util.Currency and a JSON string holding its ISO 4217 code, as a Moshi
 * adapter. Reading upper-cases the text before the lookup and writing lower-cases the code, so a
 * currency written as "eur" reads back as the same Currency.
 */
package adapters;

import java.io.IOException;
import java.util.Currency;
import java.util.Locale;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom JSON adapter for [Currency]
 *
 * @see Currency
 */
public final class CurrencyAdapter extends JsonAdapter {

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // nextString() throws on a JSON null or a non-string token, so a missing currency cannot
        // be read.
        String currencyCode = reader.nextString();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "currencyCode");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // Locale.ROOT keeps the case change independent of the device locale; under a Turkish
        // default locale a lowercase i would not map to plain I.
        String upperCase = currencyCode.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        // getInstance throws IllegalArgumentException for text that is not a known currency code,
        // and that exception leaves fromJson unchanged.
        Currency instance = Currency.getInstance(upperCase);
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(currencyCode.uppercase(Locale.ROOT))");
        return instance;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Currency currency = (Currency) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNull(currency);
        String currencyCode = currency.getCurrencyCode();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "currencyCode");
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = currencyCode.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        writer.value(lowerCase);
    }
}
