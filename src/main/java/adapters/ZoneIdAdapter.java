/*
 * Converts java.time.ZoneId to and from its ID string, reading a JSON null as UTC and writing a
 * null zone as JSON null.
 */
package adapters;

import java.io.IOException;
import java.time.ZoneId;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom JSON adapter for [ZoneId] object
 *
 * @see ZoneId
 */

public final class ZoneIdAdapter extends JsonAdapter {

    @Override
    public Object fromJson(JsonReader reader) throws IOException {

        Intrinsics.checkNotNullParameter(reader, "reader");
        String zoneIdString;
        // a null value is consumed and falls back to UTC
        if (reader.peek() != JsonReader.Token.NULL) {
            zoneIdString = reader.nextString();
        } else {
            reader.skipValue();
            zoneIdString = "UTC";
        }
        // ZoneId.of accepts region IDs and offset forms such as +02:00; an unrecognised ID throws
        // DateTimeException out of fromJson.
        ZoneId zoneId = ZoneId.of(zoneIdString);
        Intrinsics.checkNotNullExpressionValue(zoneId, "of(zoneIdString)");
        return zoneId;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        ZoneId zoneId = (ZoneId) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Because fromJson maps null to UTC, a null zone written here reads back as the UTC zone,
        // not as null.
        writer.value(zoneId == null ? null : zoneId.getId());
    }
}
