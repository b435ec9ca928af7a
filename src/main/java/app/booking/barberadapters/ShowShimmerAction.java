/*
 * Attach callback that AnyLoadingBinder creates for a loading row. It keeps that row's holder and,
 * when invoked, calls showShimmer with true on the binding's shimmer layout. HideShimmerAction
 * undoes this when the row detaches, so the two always act on the same holder.
 */
package app.booking.barberadapters;

import app.binding3.FrameShimmerBinding;

public final class ShowShimmerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberAnyLoadingListItem, FrameShimmerBinding> $this_adapterDelegateViewBinding;

    public ShowShimmerAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberAnyLoadingListItem, FrameShimmerBinding> adapterViewBinding) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
    }

    @Override
    public final Object invoke() {
        this.$this_adapterDelegateViewBinding.getBinding().shimmer.showShimmer(true);
        return kotlin.Unit.INSTANCE;
    }
}
