/*
 * Prepares a loading row's holder so that its shimmer runs only while the row is on screen:
 * ShowShimmerAction2 is registered for window attach and HideShimmerAction2 for detach.
 */
package app.booking.chooselocation2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LocationDelegateBinding extends Lambda implements Function1 {
    public static final LocationDelegateBinding INSTANCE = new LocationDelegateBinding();

    public LocationDelegateBinding() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder AdapterViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(AdapterViewBinding, "$this$adapterDelegateViewBinding");
        // Each action keeps its own reference to this holder, so every row starts and stops only
        // its own shimmer.
        AdapterViewBinding.onViewAttachedToWindow(new ShowShimmerAction2(AdapterViewBinding));
        AdapterViewBinding.onViewDetachedFromWindow(new HideShimmerAction2(AdapterViewBinding));
        return Unit.INSTANCE;
    }
}
