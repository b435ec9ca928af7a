/*
 * Ties a loading card's shimmer to window attachment. At holder creation it registers
 * ShowShimmerAction for attach and HideShimmerAction for detach, both built on the same holder.
 * The animation therefore runs only while the view is attached and starts again whenever a
 * recycled view is reattached.
 */
package app.booking.chooseTime2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShimmerDelegateSetup extends Lambda implements Function1 {
    public static final ShimmerDelegateSetup INSTANCE = new ShimmerDelegateSetup();

    @Override
    public final Object invoke(Object holder) {
        AdapterDelegateViewBindingViewHolder adapterViewBinding = (AdapterDelegateViewBindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        adapterViewBinding.onViewAttachedToWindow(new ShowShimmerAction(adapterViewBinding));
        adapterViewBinding.onViewDetachedFromWindow(new HideShimmerAction(adapterViewBinding));
        return Unit.INSTANCE;
    }

    public ShimmerDelegateSetup() {
        super(1);
    }
}
