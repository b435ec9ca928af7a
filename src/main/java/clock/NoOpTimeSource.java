/*
 * Returns zero for both offsets, meaning no difference from the device clock.
 */
package clock;

/** No op time source */
public final class NoOpTimeSource implements TimeSource {

    @Override
    public final long offsetMillis() {
        return 0;
    }

    @Override
    public final long offsetNanos() {
        return 0;
    }
}
