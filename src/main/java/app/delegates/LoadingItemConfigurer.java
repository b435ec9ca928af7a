/*
 * Singleton configuration block for loading rows that puts three callbacks on each holder: the
 * shimmer shows when the view attaches to the window, hides when it detaches, and both texts are
 * rendered on bind.
 */
package app.delegates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingItemConfigurer extends Lambda implements Function1 {
    public static final LoadingItemConfigurer instance = new LoadingItemConfigurer();

    public LoadingItemConfigurer() {
        super(1);
    }

    @Override // vy.Function1
    public final Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        // Tying the shimmer to attach and detach keeps it shown only while the row is attached.
        holder.onViewAttachedToWindow(new ShowShimmerAction(holder));
        holder.onViewDetachedFromWindow(new HideShimmerAction(holder));
        holder.bind(new LeftRightTextsBinder(holder));
        return Unit.INSTANCE;
    }
}
