// Stand-in for logback's Level under the name R8 gave it (h6.b_2): only the level the app sets, TRACE, which lets every
// priority that app.logging.LogMessageTask writes (verbose as trace) through.
package h6;

import ch.qos.logback.classic.Level;

public final class b_2 {
    public static final b_2 I1 = new b_2(Level.TRACE);

    public final Level level;

    private b_2(Level level) {
        this.level = level;
    }
}
