/*
 * A GesturesTracker whose trackActivity ignores the activity and window.
 */
package gestures;

import android.app.Activity;
import android.view.Window;

/** Tracks nothing. */
public final class NoOpGesturesTracker implements GesturesTracker {
    @Override
    public void trackActivity(Activity activity, Window window) {
    }
}
