/*
 * Singleton setup step for a view holder that registers two window callbacks: ShowShimmerAction
 * for when the item view is attached and HideShimmerAction for when it is detached. Both actions
 * are built around the same holder.
 */
package app.booking.adapters;

public final class ActionDelegateInit extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ActionDelegateInit INSTANCE = new ActionDelegateInit();

    public ActionDelegateInit() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        // A null holder fails here, before any callback is registered.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        $this$adapterDelegateViewBinding.onViewAttachedToWindow(new ShowShimmerAction($this$adapterDelegateViewBinding));
        $this$adapterDelegateViewBinding.onViewDetachedFromWindow(new HideShimmerAction($this$adapterDelegateViewBinding));
        return kotlin.Unit.INSTANCE;
    }
}
