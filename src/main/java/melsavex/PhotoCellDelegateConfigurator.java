/*
 * Setup block for the photo cell's adapter delegate. Given the view holder, it registers
 * PhotoCellBinder to run on each bind and HideShimmerCallback to run when the view is detached
 * from the window. Both callbacks keep a reference to this holder.
 */
package melsavex;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoCellDelegateConfigurator extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PhotoCellDelegateConfigurator INSTANCE;

    public PhotoCellDelegateConfigurator() {
        super(1);
    }

    static {
        PhotoCellDelegateConfigurator configurator = new PhotoCellDelegateConfigurator();
        INSTANCE = configurator;
    }

    @Override
    public final Object invoke(Object input) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapter = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) input;
        Intrinsics.checkNotNullParameter(adapter, "$this$adapterDelegateViewBinding");
        PhotoCellBinder binder = new PhotoCellBinder(adapter);
        // The binder must be registered here because the holder calls it on each bind, not just
        // once.
        adapter.bind(binder);

        HideShimmerCallback callback = new HideShimmerCallback(adapter);
        adapter.onViewDetachedFromWindow(callback);
        return Unit.INSTANCE;
    }
}
