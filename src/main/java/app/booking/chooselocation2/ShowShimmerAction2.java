/*
 * Starts the shimmer on a loading row; LocationDelegateBinding registers it to run when the row's
 * view attaches to the window.
 */
package app.booking.chooselocation2;

import app.binding3.ShimmerTwinBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Lambda;

public final class ShowShimmerAction2 extends Lambda implements Function0 {
    public final AdapterDelegateViewBindingViewHolder<DecorationsListItem2, ShimmerTwinBinding> $this_adapterDelegateViewBinding;

    public ShowShimmerAction2(AdapterDelegateViewBindingViewHolder<DecorationsListItem2, ShimmerTwinBinding> AdapterViewBinding) {
        super(0);
        this.$this_adapterDelegateViewBinding = AdapterViewBinding;
    }

    @Override
    public final Object invoke() {
        // Paired with hideShimmer in HideShimmerAction2, so a row that is shown again after
        // detaching restarts its shimmer.
        this.$this_adapterDelegateViewBinding.getBinding().endShimmer.showShimmer(true);
        return Unit.INSTANCE;
    }
}
