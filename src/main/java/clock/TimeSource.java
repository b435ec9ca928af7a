package clock;

/** Time source implementations provide the offset between a synchronized clock and the device clock. */
public interface TimeSource {

    /** Offset in milliseconds. */
    long offsetMillis();
    /** Offset in nanoseconds. */
    long offsetNanos();
}
