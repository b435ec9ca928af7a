package converters;

import java.time.Duration;

/**
 * Room type converter for durations, stored as whole minutes (null stays null).
 */
public final class DurationConverter {
    public static Long toMinutes(Duration duration) {
        return duration != null ? Long.valueOf(duration.toMinutes()) : null;
    }
}
