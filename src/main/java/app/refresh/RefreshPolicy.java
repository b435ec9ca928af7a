/*
 * Four policies of 100, 500 and 1000 milliseconds, with NEVER at 0.
 */
package app.refresh;

public enum RefreshPolicy {
    FREQUENT(100),
    AVERAGE(500),
    RARE(1000),
    NEVER(0);

    public final long durationMillis;

    RefreshPolicy(long j) {
        this.durationMillis = j;
    }
}
