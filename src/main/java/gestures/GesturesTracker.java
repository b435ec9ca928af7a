package gestures;

import android.app.Activity;
import android.view.Window;

/** Follows the user's taps and swipes in an activity's window. */
public interface GesturesTracker {
    void trackActivity(Activity activity, Window window);
}
