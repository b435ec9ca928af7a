/*
 * No-argument action that removes the fragment tagged about_location_map from the given fragment
 * manager, doing nothing when no such fragment is found.
 */
package app.selrerex;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;

public final class RemoveMapFragmentAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final FragmentManager fragmentManager;

    public RemoveMapFragmentAction(FragmentManager fragmentManager) {
        super(0);
        this.fragmentManager = fragmentManager;
    }

    public Object invoke() {
        FragmentManager fragmentManager = this.fragmentManager;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Fragment fragment = fragmentManager.findFragmentByTag("about_location_map");
        if (fragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the host has saved
            // its state, where a plain commit would throw; the commit is scheduled, not run at
            // once.
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
