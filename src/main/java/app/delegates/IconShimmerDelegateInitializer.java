/*
 * Configures an icon-title holder when it is created. It registers IconShimmerBinder to redraw the
 * row and reset its click listener on every bind. It also registers ShimmerStopper to halt the
 * shimmer when the view is recycled. The click callback is passed through unchanged.
 */
package app.delegates;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconShimmerDelegateInitializer extends Lambda implements Function1 {
    public final Function1<String, Unit> onClick;

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        adapterViewBinding.bind(new IconShimmerBinder(this.onClick, adapterViewBinding));
        // Stops any running shimmer when the view is handed back for reuse.
        adapterViewBinding.onViewRecycled(new ShimmerStopper(adapterViewBinding));
        return Unit.INSTANCE;
    }

    public IconShimmerDelegateInitializer(Function1<String, Unit> clickCallback) {
        super(1);
        this.onClick = clickCallback;
    }
}
