/*
 * Computes the offset as the injected clock's a() value minus the device's current wall-clock
 * milliseconds. offsetNanos converts that millisecond value, so it has only millisecond
 * resolution.
 */
package clock;

import iv.a_2;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ClockTimeSource implements TimeSource {
    public final a_2 clock;

    public ClockTimeSource(a_2 clock) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.clock = clock;
    }

    @Override
    public final long offsetMillis() {
        return clock.a() - System.currentTimeMillis();
    }

    @Override
    public final long offsetNanos() {
        return TimeUnit.MILLISECONDS.toNanos(offsetMillis());
    }

}
