/*
 * Holder setup for the loading cell. It runs once per created holder and registers
 * ShowShimmerAction2 for when the item view attaches to the window and HideShimmerAction2 for when
 * it detaches, so the shimmer animates only while the cell is attached.
 */
package app.booking.barberadapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShimmerBindingConfigurer extends Lambda implements Function1 {
    public static final ShimmerBindingConfigurer INSTANCE = new ShimmerBindingConfigurer();

    @Override
    public final Object invoke(Object o) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder holder = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o;
        holder.onViewAttachedToWindow(new ShowShimmerAction2(holder));
        holder.onViewDetachedFromWindow(new HideShimmerAction2(holder));
        return Unit.INSTANCE;
    }

    public ShimmerBindingConfigurer() {
        super(1);
    }
}
