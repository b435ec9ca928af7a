package adapters;

import java.io.IOException;
import java.time.Duration;

import ow.o_2;
import ow.r_2;
import ow.v_2;

import wy.Intrinsics;

/**
 * Custom JSON adapter for [Duration] object.
 *
 * @see Duration
 */

public final class DurationAdapter extends o_2 {

    /**
     * The JSON number is whole minutes. A negative value gives a negative duration.
     */
    @Override
    public Object b(r_2 reader) throws IOException {
        Intrinsics.f(reader, "reader");
        long durationInMinutes = reader.k();
        Duration duration = Duration.ofMinutes(durationInMinutes);
        Intrinsics.e(duration, "ofMinutes(durationInMinutes)");
        return duration;
    }

    /**
     * toMinutes truncates, so 90 seconds is written as 1 and reads back as 60 seconds.
     */
    @Override
    public void e(v_2 writer, Object value) throws IOException {
        Duration duration = (Duration) value;
        Intrinsics.f(writer, "writer");
        Intrinsics.checkNotNull(duration);
        long minutes = duration.toMinutes();
        writer.t(minutes);
    }
}
