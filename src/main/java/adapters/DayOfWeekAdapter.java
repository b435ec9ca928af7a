/*
 * Maps java.time.DayOfWeek to and from its ISO number in JSON, where 1 is Monday and 7 is Sunday.
 */
package adapters;

import java.io.IOException;
import java.time.DayOfWeek;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom JSON adapter for [DayOfWeek] object.
 *
 * @see DayOfWeek
 */

public final class DayOfWeekAdapter extends JsonAdapter {

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        int dayOfWeekAsInt = reader.nextInt();
        // DayOfWeek.of throws DateTimeException for any number outside 1 to 7, so a 0 or an 8 in
        // the JSON fails the read.
        DayOfWeek dayOfWeek = DayOfWeek.of(dayOfWeekAsInt);
        Intrinsics.checkNotNullExpressionValue(dayOfWeek, "of(dayOfWeekAsInt)");
        return dayOfWeek;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        DayOfWeek dayOfWeek = (DayOfWeek) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNull(dayOfWeek);
        // getValue() yields the same 1 to 7 number that fromJson accepts, so a written day reads
        // back unchanged.
        writer.value(dayOfWeek.getValue());
    }
}
