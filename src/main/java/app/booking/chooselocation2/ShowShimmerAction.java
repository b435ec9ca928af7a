/*
 * A no-argument action that calls showShimmer(true) on the shimmer layout inside a loading row's
 * ShimmerFrameContainerBinding.
 */
package app.booking.chooselocation2;

import app.binding3.ShimmerFrameContainerBinding;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowShimmerAction extends Lambda implements Function0 {
    /**
     * Typed to holders for DecorationsListItem rows whose binding is the
     * ShimmerFrameContainerBinding that LoadingBindingInflater builds.
     */
    public final AdapterDelegateViewBindingViewHolder<DecorationsListItem, ShimmerFrameContainerBinding> $this_adapterDelegateViewBinding;

    @Override
    public final Object invoke() {
        this.$this_adapterDelegateViewBinding.getBinding().shimmer.showShimmer(true);
        // Returns Unit so the action fits the Function0 shape.
        return Unit.INSTANCE;
    }

    public ShowShimmerAction(AdapterDelegateViewBindingViewHolder<DecorationsListItem, ShimmerFrameContainerBinding> adapterViewBinding) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
    }
}
