/*
 * Does nothing on create or destroy except reject a null activity, which checkNotNullParameter
 * turns into an exception.
 */
package lifecycle;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpActivityCallbacks<T extends Activity> implements ActivityCallbacks<T> {
    @Override
    public final void onCreate(T activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onDestroy(T activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
