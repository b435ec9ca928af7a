package app.booking.barberadapters;

import app.binding3.FrameShimmerBinding;

/**
 * AnyLoadingBinder registers this together with HideShimmerAction for the same holder.
 */
public final class ShowShimmerAction extends wy.l_2 implements vy.a_2 {
    public final wu.a_2<BarberAnyLoadingListItem, FrameShimmerBinding> $this_adapterDelegateViewBinding;

    public ShowShimmerAction(wu.a_2<BarberAnyLoadingListItem, FrameShimmerBinding> adapterViewBinding) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
    }

    @Override
    public final Object invoke() {
        // The shimmer is read from the holder on every call, not captured when the action is
        // created.
        this.$this_adapterDelegateViewBinding.c.shimmer.showShimmer(true);
        return ky.x_2.a;
    }
}
