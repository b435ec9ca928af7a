/*
 * Detach action for the shimmer placeholder row: ShimmerBindingInitializer registers it on the
 * holder's view-detached event, where it stops the shimmer on the binding's rightShimmer view. It
 * is the counterpart of ShowShimmerAction2.
 */
package booking.confirm;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding3.DualShimmerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideShimmerAction2 extends Lambda<Unit> implements Function0<Unit> {
    public final AdapterDelegateViewBindingViewHolder<DecorationListItem, DualShimmerBinding> holder;

    public HideShimmerAction2(AdapterDelegateViewBindingViewHolder<DecorationListItem, DualShimmerBinding> holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Unit invoke() {
        holder.getBinding().rightShimmer.hideShimmer();
        return Unit.INSTANCE;
    }
}
