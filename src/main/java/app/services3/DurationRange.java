/*
 * Immutable pair of Duration bounds; the constructor throws if either is null, and ServiceDaoImpl
 * writes them to durationRangeMin and durationRangeMax.
 */
package app.services3;

import java.time.Duration;

public final class DurationRange {

    public final Duration max;

    public final Duration min;

    public DurationRange(Duration minDuration, Duration maxDuration) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(minDuration, "minDuration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(maxDuration, "maxDuration");
        this.min = minDuration;
        this.max = maxDuration;
    }
}
