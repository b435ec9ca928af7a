/*
 * Holder setup for the shimmer placeholder row that ties the shimmer effect to the row view's
 * window lifetime.
 */
package booking.confirm;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding3.DualShimmerBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShimmerBindingInitializer extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<DecorationListItem, DualShimmerBinding>, Unit> {
    public static final ShimmerBindingInitializer INSTANCE = new ShimmerBindingInitializer();

    public ShimmerBindingInitializer() {
        super(1);
    }

    @Override
    public final Unit invoke(AdapterDelegateViewBindingViewHolder<DecorationListItem, DualShimmerBinding> holder) {
        // Each holder gets its own show and hide actions holding it, so the shimmer runs while the
        // row is attached to the window and is hidden again when it detaches.
        holder.onViewAttachedToWindow(new ShowShimmerAction2(holder));
        holder.onViewDetachedFromWindow(new HideShimmerAction2(holder));
        return Unit.INSTANCE;
    }
}
