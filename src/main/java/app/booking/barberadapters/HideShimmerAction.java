/*
 * Detach callback that AnyLoadingBinder creates for a loading row. It keeps that row's holder and,
 * when invoked, calls hideShimmer on the binding's shimmer layout. This pairs with
 * ShowShimmerAction so that the shimmer only runs while the row is attached to the window.
 */
package app.booking.barberadapters;

import app.binding3.FrameShimmerBinding;

public final class HideShimmerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberAnyLoadingListItem, FrameShimmerBinding> $this_adapterDelegateViewBinding;

    public HideShimmerAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberAnyLoadingListItem, FrameShimmerBinding> adapterViewBinding) {
        super(0);
        this.$this_adapterDelegateViewBinding = adapterViewBinding;
    }

    @Override
    public final Object invoke() {
        this.$this_adapterDelegateViewBinding.getBinding().shimmer.hideShimmer();
        return kotlin.Unit.INSTANCE;
    }
}
