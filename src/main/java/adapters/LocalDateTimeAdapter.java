/*
 * Serialises java.time.LocalDateTime as ISO offset date-time text, marking the local value as UTC
 * on write.
 */
package adapters;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom JSON adapter for [LocalDateTime] object.
 *
 * @see LocalDateTime
 */
public final class LocalDateTimeAdapter extends JsonAdapter {

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String dateValue = reader.nextString();
        // Parsing an offset date-time into LocalDateTime keeps the date and time fields as written
        // and discards the offset without shifting the time, so text with +02:00 gives the same
        // clock time as text with Z.
        LocalDateTime dateTime = LocalDateTime.parse(dateValue, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        Intrinsics.checkNotNullExpressionValue(dateTime, "parse(dateValue, DateTim\u2026ter.ISO_OFFSET_DATE_TIME)");
        return dateTime;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        LocalDateTime localDate = (LocalDateTime) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNull(localDate);
        // atZone(UTC) attaches offset Z without changing any field, so the written text ends in Z
        // and parses back to the same LocalDateTime.
        String formatted = localDate.atZone(ZoneId.of("UTC"))
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        writer.value(formatted);
    }
}
