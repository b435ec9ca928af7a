/*
 * Sets up a view-binding adapter delegate holder so its shimmer follows the item view's window
 * attachment. The show action runs when the view attaches, and HideShimmerAction stops the shimmer
 * when it detaches.
 */
package app.booking.chooselocation2;

public final class AdapterDelegateSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final AdapterDelegateSetup INSTANCE = new AdapterDelegateSetup();

  public AdapterDelegateSetup() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
    // The holder is the lambda's receiver, so a null argument fails here before any callback is
    // registered.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
    adapterViewBinding.onViewAttachedToWindow(new ShowShimmerAction(adapterViewBinding));
    adapterViewBinding.onViewDetachedFromWindow(new HideShimmerAction(adapterViewBinding));
    return kotlin.Unit.INSTANCE;
  }
}
