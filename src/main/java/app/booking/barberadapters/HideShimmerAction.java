package app.booking.barberadapters;

import app.binding3.FrameShimmerBinding;

/**
 * This is the counterpart of ShowShimmerAction. AnyLoadingBinder registers both for the same
 * holder.
 */
public final class HideShimmerAction extends wy.l_2 implements vy.a_2 {
    public final wu.a_2<BarberAnyLoadingListItem, FrameShimmerBinding> $this_adapterDelegateViewBinding;

    public HideShimmerAction(wu.a_2<BarberAnyLoadingListItem, FrameShimmerBinding> adapterViewBinding) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
    }

    @Override
    public final Object invoke() {
        this.$this_adapterDelegateViewBinding.c.shimmer.hideShimmer();
        return ky.x_2.a;
    }
}
