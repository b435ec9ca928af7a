package lifecycle;

import android.app.FragmentManager;

/** Registers fragment lifecycle callbacks, including those of child fragments. */
public final class FragmentCallbacks {
    /**
     * Passing true also reports lifecycle events of child fragments nested under fragmentManager.
     */
    public static void registerFragmentCallbacks(
            FragmentManager fragmentManager,
            FragmentManager.FragmentLifecycleCallbacks fragmentLifecycleCallbacks) {
        fragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallbacks, true);
    }
}
