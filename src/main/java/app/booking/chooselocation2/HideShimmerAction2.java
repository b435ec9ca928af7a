/*
 * Stops the shimmer of a loading row; LocationDelegateBinding registers it to run when the row's
 * view detaches from the window.
 */
package app.booking.chooselocation2;

import app.binding3.ShimmerTwinBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Lambda;

public final class HideShimmerAction2 extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<DecorationsListItem2, ShimmerTwinBinding> $this_adapterDelegateViewBinding;

    public HideShimmerAction2(AdapterDelegateViewBindingViewHolder<DecorationsListItem2, ShimmerTwinBinding> AdapterViewBinding) {
        super(0);
        this.$this_adapterDelegateViewBinding = AdapterViewBinding;
    }

    @Override
    public final Object invoke() {
        // The binding is read from the holder each time this runs, so it acts on the views the
        // holder has at that moment.
        this.$this_adapterDelegateViewBinding.getBinding().endShimmer.hideShimmer();
        return Unit.INSTANCE;
    }
}
