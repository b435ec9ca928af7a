/*
 * Typed pair of callbacks receiving an activity on create and on destroy.
 */
package lifecycle;

import android.app.Activity;

public interface ActivityCallbacks<T extends Activity> {
    public abstract void onCreate(T activity);

    public abstract void onDestroy(T activity);
}
