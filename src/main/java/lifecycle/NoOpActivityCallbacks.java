package lifecycle;

import android.app.Activity;

import wy.Intrinsics;

/**
 * Nothing runs besides the Intrinsics.f call on the activity.
 */
public final class NoOpActivityCallbacks<T extends Activity> implements ActivityCallbacks<T> {
    @Override
    public final void onCreate(T activity) {
        Intrinsics.f(activity, "activity");
    }

    @Override
    public final void onDestroy(T activity) {
        Intrinsics.f(activity, "activity");
    }
}
