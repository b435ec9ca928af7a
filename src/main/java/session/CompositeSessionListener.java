/*
 * Forwards each session change to every listener it was built with, in array order; the array is
 * stored as passed.
 */
package session;

import listener.SessionListener;

public final class CompositeSessionListener implements SessionListener {

    public final SessionListener[] listeners;

    public CompositeSessionListener(SessionListener... listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onSessionChanged(String sessionId, boolean hasReplay) {
        // An exception from one listener skips the listeners after it.
        for (SessionListener listener : listeners) {
            listener.onSessionChanged(sessionId, hasReplay);
        }
    }
}
