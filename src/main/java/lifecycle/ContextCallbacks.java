/*
 * Attach and detach callbacks that can also create a GesturesTracker scope.
 */
package lifecycle;

import gestures.GesturesTracker;
import tracking.ContextAttachable;

public interface ContextCallbacks extends ContextAttachable {
    public abstract GesturesTracker createScope();
}
