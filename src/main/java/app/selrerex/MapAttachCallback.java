package app.selrerex;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.binding3.FragmentHostBinding;
import app.maps.MapHost;
import ky.x_2;

/**
 * Called with a list; shows the map for the location of the item bound when it runs.
 */
public final class MapAttachCallback extends wy.l_2 implements vy.l_2 {
    public final wu.a_2<BookingAboutLocationMapItem, FragmentHostBinding> adapterHolder;
    public final FragmentManager fragmentManager;

    public MapAttachCallback(wu.a_2<BookingAboutLocationMapItem, FragmentHostBinding> adapterViewBinding, FragmentManager fragmentManager) {
        super(1);
        this.adapterHolder = adapterViewBinding;
        this.fragmentManager = fragmentManager;
    }

    public Object invoke(Object obj) {
        wy.j_2.f((List) obj, "it");
        // Only show the map while the cell is attached to a window
        if (this.adapterHolder.c.frame.isAttachedToWindow()) {
            wu.a_2<BookingAboutLocationMapItem, FragmentHostBinding> holder = this.adapterHolder;
            // The location is read from holder.b() on each call, so a rebound cell shows its new
            // item's location.
            MapHost.showMap(holder.c, this.fragmentManager, holder.b().location);
        }
        return x_2.a;
    }
}
