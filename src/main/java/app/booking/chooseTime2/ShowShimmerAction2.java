/*
 * Starts the shimmer of an EmptyBookingItem row. ChooseTimeItemDelegateBinder runs it whenever the
 * row's view is attached to the window, and HideShimmerAction2 undoes it on detach.
 */
package app.booking.chooseTime2;

import app.binding3.ShimmerFrameBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class ShowShimmerAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final AdapterDelegateViewBindingViewHolder<EmptyBookingItem, ShimmerFrameBinding> holder;

    public ShowShimmerAction2(AdapterDelegateViewBindingViewHolder<EmptyBookingItem, ShimmerFrameBinding> adapterViewBinding) {
        super(0);
        this.holder = adapterViewBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        // Runs on each attach, so a row that scrolls back into view shows the shimmer again.
        this.holder.getBinding().shimmer.showShimmer(true);
    }
}
