// Stand-in for logback's LoggerContext under the name R8 gave it (h6.e): wraps the real context that slf4j is bound to.
package h6;

import ch.qos.logback.classic.LoggerContext;

public final class e {
    public final LoggerContext context;
    /** The context's status manager. */
    public final x6.c_2 q;
    /** The context's name. */
    public final String d;

    public e(LoggerContext context) {
        this.context = context;
        this.q = context.getStatusManager() == null ? null : new x6.c_2(context.getStatusManager());
        this.d = context.getName();
    }

    /** reset: drops the appenders and levels set so far. */
    public void n() {
        context.reset();
    }

    /** The logger of that name. */
    public c_2 b(String name) {
        return new c_2(context.getLogger(name));
    }
}
