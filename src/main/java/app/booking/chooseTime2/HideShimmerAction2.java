/*
 * Hides the shimmer of an EmptyBookingItem row. ChooseTimeItemDelegateBinder runs it on detach, as
 * the counterpart to ShowShimmerAction2 on attach.
 */
package app.booking.chooseTime2;

import app.binding3.ShimmerFrameBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class HideShimmerAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final AdapterDelegateViewBindingViewHolder<EmptyBookingItem, ShimmerFrameBinding> holder;

    public HideShimmerAction2(AdapterDelegateViewBindingViewHolder<EmptyBookingItem, ShimmerFrameBinding> adapterViewBinding) {
        super(0);
        this.holder = adapterViewBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // Split into invoke and invoke2 so the Function0 entry point returns Unit while the work
        // stays a plain void method.
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        this.holder.getBinding().shimmer.hideShimmer();
    }
}
