/*
 * Stores a java.time.Duration in JSON as a whole number of minutes.
 */
package adapters;

import java.io.IOException;
import java.time.Duration;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Custom JSON adapter for [Duration] object.
 *
 * @see Duration
 */

public final class DurationAdapter extends JsonAdapter {

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // nextLong() fails on a fractional or non-numeric token, so only whole minutes are
        // accepted.
        long durationInMinutes = reader.nextLong();
        Duration duration = Duration.ofMinutes(durationInMinutes);
        Intrinsics.checkNotNullExpressionValue(duration, "ofMinutes(durationInMinutes)");
        return duration;
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Duration duration = (Duration) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNull(duration);
        // toMinutes() truncates toward zero, so seconds and smaller parts are lost: a duration of
        // 90 seconds is written as 1 and reads back as 60 seconds.
        long minutes = duration.toMinutes();
        writer.value(minutes);
    }
}
