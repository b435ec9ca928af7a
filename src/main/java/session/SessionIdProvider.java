/*
 * A zero-argument function that returns SessionHolder.instance's session ID, reading it again on
 * every call rather than caching it.
 */
package session;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SessionIdProvider extends Lambda implements Function0 {
    public static final SessionIdProvider INSTANCE = new SessionIdProvider();

    public SessionIdProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SessionHolder.instance.getSessionId();
    }
}
