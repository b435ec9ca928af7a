package app.delegates;

import ky.Unit;
import vy.Function1;
import wu.AdapterDelegateViewBindingViewHolder;
import wy.Intrinsics;
import wy.Lambda;

/**
 * Wires the loading row: shimmer on through c, off through d, text binding through a.
 */
public final class LoadingItemConfigurer extends Lambda implements Function1 {
    public static final LoadingItemConfigurer instance = new LoadingItemConfigurer();

    public LoadingItemConfigurer() {
        super(1);
    }

    @Override // vy.Function1
    public final Object invoke(Object o) {
        // The raw holder goes to typed actions, so the wrong binding type fails only when an
        // action runs.
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.f(holder, "$this$adapterDelegateViewBinding");
        holder.c(new ShowShimmerAction(holder));
        holder.d(new HideShimmerAction(holder));
        holder.a(new LeftRightTextsBinder(holder));
        return Unit.a;
    }
}
