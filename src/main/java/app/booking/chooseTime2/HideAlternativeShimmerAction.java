/*
 * Hides the shimmer of a ShimmerPairBinding row. AlternativeDelegateBinder runs it when the row's
 * view is detached from the window.
 */
package app.booking.chooseTime2;

import app.binding3.ShimmerPairBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class HideAlternativeShimmerAction extends Lambda<Unit> implements Function0<Unit> {
    public final AdapterDelegateViewBindingViewHolder<DefaultDecorationItem, ShimmerPairBinding> holder;

    public HideAlternativeShimmerAction(AdapterDelegateViewBindingViewHolder<DefaultDecorationItem, ShimmerPairBinding> adapterViewBinding) {
        super(0);
        this.holder = adapterViewBinding;
    }

    @Override // kotlin.jvm.functions.Function0
    public Unit invoke() {
        // invoke adapts the work in invoke2 to the Function0 contract, which must return Unit.
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        this.holder.getBinding().shimmer.hideShimmer();
    }
}
