/*
 * Reads a ZonedDateTimeWrapper from ISO offset date-time text, and writes one as its toString()
 * text or as JSON null.
 */
package adapters;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import datetime.ZonedDateTimeWrapper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom JSON adapter for [ZonedDateTimeWrapper] object.
 *
 * @see ZonedDateTimeWrapper
 */

public final class ZonedDateTimeWrapperAdapter extends JsonAdapter {

    @Override
    public Object fromJson(JsonReader reader) throws IOException {

        Intrinsics.checkNotNullParameter(reader, "reader");
        // A JSON null makes nextString() throw, so a null wrapper can be written but not read
        // back.
        String dateTimeValue = reader.nextString();
        // Parsing throws DateTimeParseException unless the text carries a date, a time and an
        // offset; the parsed value is wrapped as is.
        ZonedDateTime zonedDateTime = ZonedDateTime.parse(dateTimeValue, DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        Intrinsics.checkNotNullExpressionValue(zonedDateTime, "zonedDateTime");
        return new ZonedDateTimeWrapper(zonedDateTime);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ZonedDateTimeWrapper wrapper = (ZonedDateTimeWrapper) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Reading back what this writes works only when the wrapper's toString() gives text in the
        // form fromJson parses.
        writer.value(wrapper == null ? null : wrapper.toString());
    }


}
