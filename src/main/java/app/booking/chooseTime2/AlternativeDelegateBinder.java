/*
 * Sets up holders for the DefaultDecorationItem row whose view is a ShimmerPairBinding, and ties
 * its shimmer to the window lifecycle. ShowCalendarShimmerAction runs when the view is attached
 * and HideAlternativeShimmerAction runs when it is detached. No bind step is registered, so
 * nothing from the item is written to the view.
 */
package app.booking.chooseTime2;

import app.binding3.ShimmerPairBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class AlternativeDelegateBinder extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<DefaultDecorationItem, ShimmerPairBinding>, Unit> {
    public static final AlternativeDelegateBinder instance = new AlternativeDelegateBinder();

    public AlternativeDelegateBinder() {
        super(1);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<DefaultDecorationItem, ShimmerPairBinding> adapterViewBinding) {
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        // These callbacks are registered once per created holder, so a recycled view keeps the
        // same pair.
        adapterViewBinding.onViewAttachedToWindow(new ShowCalendarShimmerAction(adapterViewBinding));
        adapterViewBinding.onViewDetachedFromWindow(new HideAlternativeShimmerAction(adapterViewBinding));
        return Unit.INSTANCE;
    }
}
