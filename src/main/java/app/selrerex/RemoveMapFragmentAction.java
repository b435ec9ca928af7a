package app.selrerex;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ky.x_2;

public final class RemoveMapFragmentAction extends wy.l_2 implements vy.a_2 {
    public final FragmentManager fragmentManager;

    public RemoveMapFragmentAction(FragmentManager fragmentManager) {
        super(0);
        this.fragmentManager = fragmentManager;
    }

    public Object invoke() {
        FragmentManager fragmentManager = this.fragmentManager;
        wy.j_2.f(fragmentManager, "fragmentManager");
        // Does nothing when no fragment carries the "about_location_map" tag, so calling this
        // twice leaves nothing to remove.
        Fragment fragment = fragmentManager.findFragmentByTag("about_location_map");
        if (fragment != null) {
            fragmentManager.beginTransaction().k(fragment).g();
        }
        return x_2.a;
    }
}
