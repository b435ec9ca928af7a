/*
 * Three refresh intervals of 1000, 5000 and 10000 milliseconds.
 */
package app.refresh;

public enum RefreshInterval {
    FREQUENT(1000),
    AVERAGE(5000),
    RARE(10000);

    public final long durationMillis;

    RefreshInterval(long j) {
        this.durationMillis = j;
    }
}
