/*
 * Attach action for the shimmer placeholder row: ShimmerBindingInitializer runs it when the
 * holder's view attaches to the window, where it calls showShimmer(true) on the binding's
 * rightShimmer view. It is the counterpart of HideShimmerAction2.
 */
package booking.confirm;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding3.DualShimmerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowShimmerAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final AdapterDelegateViewBindingViewHolder<DecorationListItem, DualShimmerBinding> holder;

    public ShowShimmerAction2(AdapterDelegateViewBindingViewHolder<DecorationListItem, DualShimmerBinding> holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Unit invoke() {
        holder.getBinding().rightShimmer.showShimmer(true);
        return Unit.INSTANCE;
    }
}
