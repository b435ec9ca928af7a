package app.selrerex;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import app.binding3.FragmentHostBinding;
import app.maps.MapHost;
import kotlin.Unit;

/**
 * Called with a list; shows the map for the location of the item bound when it runs.
 */
public final class MapAttachCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAboutLocationMapItem, FragmentHostBinding> adapterHolder;
    public final FragmentManager fragmentManager;

    public MapAttachCallback(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAboutLocationMapItem, FragmentHostBinding> adapterViewBinding, FragmentManager fragmentManager) {
        super(1);
        this.adapterHolder = adapterViewBinding;
        this.fragmentManager = fragmentManager;
    }

    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
        // Only show the map while the cell is attached to a window
        if (this.adapterHolder.getBinding().rootView.isAttachedToWindow()) {
            com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingAboutLocationMapItem, FragmentHostBinding> holder = this.adapterHolder;
            // The location is read from holder.getItem() on each call, so a rebound cell shows its new
            // item's location.
            MapHost.showMap(holder.getBinding(), this.fragmentManager, holder.getItem().location);
        }
        return Unit.INSTANCE;
    }
}
