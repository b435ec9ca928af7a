package app.selrerex;

import androidx.fragment.app.FragmentManager;

import app.binding3.FragmentHostBinding;
import ky.x_2;

public final class MapDelegateBinder extends wy.l_2 implements vy.l_2 {
    public final FragmentManager fragmentManager;

    public MapDelegateBinder(FragmentManager fragmentManager2) {
        super(1);
        this.fragmentManager = fragmentManager2;
    }

    public Object invoke(Object obj) {
        wu.a_2 adapterViewBinding = (wu.a_2) obj;
        wy.j_2.f(adapterViewBinding, "$this$adapterDelegateViewBinding");
        ((FragmentHostBinding) adapterViewBinding.c).fragmentContainer.setClipToOutline(true);
        // All three callbacks are built fresh for this holder and share this binder's fragment
        // manager.
        adapterViewBinding.a(new MapAttachCallback(adapterViewBinding, this.fragmentManager));
        adapterViewBinding.c(new MapReloadAction(adapterViewBinding, this.fragmentManager));
        adapterViewBinding.d(new RemoveMapFragmentAction(this.fragmentManager));
        return x_2.a;
    }
}
