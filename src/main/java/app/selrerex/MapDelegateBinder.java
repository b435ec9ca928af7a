/*
 * Setup block for the map cell's adapter delegate, run for each view holder it creates; it
 * registers three callbacks on the holder that keep an embedded map in step with the cell being
 * bound, attached and detached.
 */
package app.selrerex;

import androidx.fragment.app.FragmentManager;

import app.binding3.FragmentHostBinding;
import kotlin.Unit;

public final class MapDelegateBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FragmentManager fragmentManager;

    public MapDelegateBinder(FragmentManager fragmentManager2) {
        super(1);
        this.fragmentManager = fragmentManager2;
    }

    public Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        ((FragmentHostBinding) adapterViewBinding.getBinding()).fragmentContainer.setClipToOutline(true);
        // On each bind, the map is shown only if the cell is already attached; otherwise the
        // attach callback below shows it.
        adapterViewBinding.bind(new MapAttachCallback(adapterViewBinding, this.fragmentManager));
        adapterViewBinding.onViewAttachedToWindow(new MapReloadAction(adapterViewBinding, this.fragmentManager));
        // Detaching removes any fragment tagged about_location_map from this fragment manager.
        adapterViewBinding.onViewDetachedFromWindow(new RemoveMapFragmentAction(this.fragmentManager));
        return Unit.INSTANCE;
    }
}
