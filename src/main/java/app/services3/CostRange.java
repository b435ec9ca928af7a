/*
 * Immutable pair of long bounds, stored in costRangeMin and costRangeMax.
 */
package app.services3;

public final class CostRange {

    public final long max;

    public final long min;

    public CostRange(long min, long max) {
        this.min = min;
        this.max = max;
    }
}
