/*
 * No-argument action that shows the map for the holder's current item; MapDelegateBinder registers
 * it for the attach-to-window event.
 */
package app.selrerex;

import androidx.fragment.app.FragmentManager;

import app.binding3.FragmentHostBinding;
import app.maps.MapHost;
import kotlin.Unit;

public final class MapReloadAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAboutLocationMapItem, FragmentHostBinding> adapterHolder;
    public final FragmentManager fragmentManager;

    public MapReloadAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAboutLocationMapItem, FragmentHostBinding> adapterViewBinding, FragmentManager fragmentManager) {
        super(0);
        this.adapterHolder = adapterViewBinding;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Unlike MapAttachCallback there is no attached check, since it runs on the attach event
     * itself; the item is read at call time, so a rebound holder shows its latest location.
     */
    public Object invoke() {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAboutLocationMapItem, FragmentHostBinding> holder = this.adapterHolder;
        MapHost.showMap(holder.getBinding(), this.fragmentManager, holder.getItem().location);
        return Unit.INSTANCE;
    }
}
