// Stand-in for logback's StatusManager under the name R8 gave it (x6.c_2): wraps the context's real one.
package x6;

import ch.qos.logback.core.status.StatusManager;

public final class c_2 {
    public final StatusManager manager;

    public c_2(StatusManager manager) {
        this.manager = manager;
    }
}
