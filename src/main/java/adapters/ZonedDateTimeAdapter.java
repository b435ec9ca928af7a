/*
 * Reads and writes java.time.ZonedDateTime as ISO offset date-time text, writing a null value as
 * JSON null.
 */
package adapters;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom JSON adapter for [ZonedDateTime] object.
 *
 * @see ZonedDateTime
 */

public final class ZonedDateTimeAdapter extends JsonAdapter {

    @Override
    public Object fromJson(JsonReader reader) throws IOException {

        Intrinsics.checkNotNullParameter(reader, "reader");
        // nextString() throws on a JSON null, so unlike writing, reading has no null path.
        String dateTimeValue = reader.nextString();
        // Only the offset is parsed here, so the result carries a fixed-offset zone rather than a
        // region.
        ZonedDateTime dateTime = ZonedDateTime.parse(dateTimeValue, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        Intrinsics.checkNotNullExpressionValue(dateTime, "parse(dateValue, DateTim\u2026ter.ISO_OFFSET_DATE_TIME)");
        return dateTime;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ZonedDateTime dateTime = (ZonedDateTime) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Formatting writes the offset but no region ID, so a value in a named region reads back
        // with just its offset as the zone.
        String dateTimeString = dateTime != null ? dateTime.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME) : null;
        writer.value(dateTimeString);
    }
}
