/*
 * Reads a java.time.LocalDate from JSON text that may be either a full offset date-time or a bare
 * ISO date, and writes it as midnight UTC in offset date-time form. A written value therefore
 * reads back through the first parse branch and gives the same date.
 */
package adapters;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom JSON adapter for [LocalDate] object.
 *
 * @see LocalDate
 */
public final class LocalDateAdapter extends JsonAdapter {

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        String dateValue = reader.nextString();
        LocalDate parseDateValue;
        try {
            // Parsing with the offset date-time pattern keeps only the date fields and ignores the
            // time and offset, so text ending in T23:30-05:00 yields the calendar date as written,
            // not the UTC date.
            LocalDate fromDateTime = LocalDate.parse(dateValue, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            Intrinsics.checkNotNullExpressionValue(fromDateTime, "{\n      LocalDate.parse(\u2026O_OFFSET_DATE_TIME)\n    }");
            parseDateValue = fromDateTime;
        } catch (DateTimeParseException e) {
            // Text that is not an offset date-time falls back to a plain ISO date; if that also
            // fails, the second DateTimeParseException propagates.
            LocalDate fromDate = LocalDate.parse(dateValue, DateTimeFormatter.ISO_DATE);
            Intrinsics.checkNotNullExpressionValue(fromDate, "{\n      LocalDate.parse(\u2026Formatter.ISO_DATE)\n    }");
            parseDateValue = fromDate;
        }
        return parseDateValue;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        LocalDate localDate = (LocalDate) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNull(localDate);

        // atStartOfDay in the UTC zone gives time 00:00 with offset zero, which
        // ISO_OFFSET_DATE_TIME writes with a trailing Z.
        String formatted = localDate.atStartOfDay().atZone(ZoneId.of("UTC"))
                .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        writer.value(formatted);
    }

}
