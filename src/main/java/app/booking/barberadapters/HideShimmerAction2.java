/*
 * Calls hideShimmer on the loading cell's shimmer layout. ShimmerBindingConfigurer registers it to
 * run when the holder's view detaches from the window, pairing it with ShowShimmerAction2 on
 * attach, so the shimmer stops once the cell leaves the window.
 */
package app.booking.barberadapters;

import app.binding3.ItemBookingChooseBarberCellLoadingBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideShimmerAction2 extends Lambda implements Function0 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberEmptyListItem, ItemBookingChooseBarberCellLoadingBinding> holder;

    @Override
    public final Object invoke() {
        holder.getBinding().shimmer.hideShimmer();
        return Unit.INSTANCE;
    }

    public HideShimmerAction2(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BarberEmptyListItem, ItemBookingChooseBarberCellLoadingBinding> holder) {
        super(0);
        this.holder = holder;
    }
}
