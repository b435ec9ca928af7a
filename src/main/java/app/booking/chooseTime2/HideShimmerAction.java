/*
 * Stops the shimmer animation of a loading card. ShimmerDelegateSetup runs it when the holder's
 * view is detached from the window, pairing it with ShowShimmerAction on attach, so the animation
 * only runs while the card is attached.
 */
package app.booking.chooseTime2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding3.ShimmerCardBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideShimmerAction extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<DividerBookingItem, ShimmerCardBinding> binding;

    @Override
    public final Object invoke() {
        this.binding.getBinding().shimmer.hideShimmer();
        return Unit.INSTANCE;
    }

    public HideShimmerAction(AdapterDelegateViewBindingViewHolder<DividerBookingItem, ShimmerCardBinding> adapterViewBinding) {
        super(0);
        this.binding = adapterViewBinding;
    }
}
