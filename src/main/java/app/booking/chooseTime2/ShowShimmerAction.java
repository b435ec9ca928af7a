/*
 * Starts the shimmer animation of a loading card through its ShimmerCardBinding.
 * ShimmerDelegateSetup runs it on every attach of the holder's view, and HideShimmerAction stops
 * it again on detach.
 */
package app.booking.chooseTime2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding3.ShimmerCardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowShimmerAction extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<DividerBookingItem, ShimmerCardBinding> binding;

    @Override
    public final Object invoke() {
        this.binding.getBinding().shimmer.showShimmer(true);
        return Unit.INSTANCE;
    }

    public ShowShimmerAction(AdapterDelegateViewBindingViewHolder<DividerBookingItem, ShimmerCardBinding> adapterViewBinding) {
        super(0);
        this.binding = adapterViewBinding;
    }
}
