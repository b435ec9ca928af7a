// Stand-in for slf4j's LoggerFactory under the name R8 gave it (u60.c_2): the bound logback context, through h6.e.
package u60;

import ch.qos.logback.classic.LoggerContext;

public final class c_2 {
    /** The initialization state (read, never acted on, by the app). */
    public static volatile int a;
    /** Whether a logger's name is checked against its caller's class (slf4j.detectLoggerNameMismatch). */
    public static final boolean d = Boolean.getBoolean("slf4j.detectLoggerNameMismatch");

    private c_2() {
    }

    /** The logger factory: logback's context that slf4j is bound to. */
    public static h6.e b() {
        return new h6.e((LoggerContext) org.slf4j.LoggerFactory.getILoggerFactory());
    }
}
