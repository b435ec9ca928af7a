/*
 * Sets up holders for EmptyBookingItem rows drawn with a ShimmerFrameBinding. ShowShimmerAction2
 * starts the shimmer when the view is attached to the window, and HideShimmerAction2 hides it when
 * the view is detached. No bind step is registered, so the row's view never changes with the item.
 */
package app.booking.chooseTime2;

import app.binding3.ShimmerFrameBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class ChooseTimeItemDelegateBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<EmptyBookingItem, ShimmerFrameBinding>, Unit> {
    public static final ChooseTimeItemDelegateBinder instance = new ChooseTimeItemDelegateBinder();

    public ChooseTimeItemDelegateBinder() {
        super(1);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<EmptyBookingItem, ShimmerFrameBinding> adapterViewBinding) {
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        // The hide step pairs with this show step on every attach and detach cycle.
        adapterViewBinding.onViewAttachedToWindow(new ShowShimmerAction2(adapterViewBinding));
        adapterViewBinding.onViewDetachedFromWindow(new HideShimmerAction2(adapterViewBinding));
        return Unit.INSTANCE;
    }
}
