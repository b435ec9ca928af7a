/*
 * Registers attach and detach callbacks on a loading-row view holder. When the row enters the
 * window, a ShowShimmerAction runs, and when it leaves, a HideShimmerAction runs. The class holds
 * no state, so the single INSTANCE can be reused.
 */
package app.booking.barberadapters;

/* Starts the shimmer when the loading row is bound and stops it when unbound. */
public final class AnyLoadingBinder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AnyLoadingBinder INSTANCE = new AnyLoadingBinder();

    public AnyLoadingBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) o;
        // A null holder throws here before any callback is registered.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
        adapterViewBinding.onViewAttachedToWindow(new ShowShimmerAction(adapterViewBinding));
        adapterViewBinding.onViewDetachedFromWindow(new HideShimmerAction(adapterViewBinding));
        return kotlin.Unit.INSTANCE;
    }
}
