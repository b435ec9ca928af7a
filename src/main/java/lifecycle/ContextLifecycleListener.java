/*
 * Ignores attach and detach, and every createScope call returns a fresh NoOpGesturesTracker, so no
 * gesture tracking is set up.
 */
package lifecycle;

import android.content.Context;

import gestures.GesturesTracker;
import gestures.NoOpGesturesTracker;

public final class ContextLifecycleListener implements ContextCallbacks {
    @Override
    public final void onAttach(Context context) {
    }

    @Override
    public final void onDetach(Context context) {
    }

    @Override
    public final GesturesTracker createScope() {
        return new NoOpGesturesTracker();
    }
}
