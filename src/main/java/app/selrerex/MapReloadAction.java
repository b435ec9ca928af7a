package app.selrerex;

import androidx.fragment.app.FragmentManager;

import app.binding3.FragmentHostBinding;
import app.maps.MapHost;
import ky.x_2;

public final class MapReloadAction extends wy.l_2 implements vy.a_2 {
    public final wu.a_2<BookingAboutLocationMapItem, FragmentHostBinding> adapterHolder;
    public final FragmentManager fragmentManager;

    public MapReloadAction(wu.a_2<BookingAboutLocationMapItem, FragmentHostBinding> adapterViewBinding, FragmentManager fragmentManager) {
        super(0);
        this.adapterHolder = adapterViewBinding;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Shows the map without the window-attachment check that MapAttachCallback makes, using the
     * item bound at call time.
     */
    public Object invoke() {
        wu.a_2<BookingAboutLocationMapItem, FragmentHostBinding> holder = this.adapterHolder;
        MapHost.showMap(holder.c, this.fragmentManager, holder.b().location);
        return x_2.a;
    }
}
