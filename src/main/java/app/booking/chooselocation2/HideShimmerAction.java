/*
 * Detach callback registered by AdapterDelegateSetup that stops the shimmer in the holder's
 * binding once the item view has left the window.
 */
package app.booking.chooselocation2;

import app.binding3.ShimmerFrameContainerBinding;

public final class HideShimmerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DecorationsListItem, ShimmerFrameContainerBinding> holder;

  public HideShimmerAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<DecorationsListItem, ShimmerFrameContainerBinding> adapterViewBinding) {
    super(0);
    this.holder = adapterViewBinding;
  }

  @Override
  public final Object invoke() {
    // The binding is read at call time from the holder kept since construction.
    this.holder.getBinding().shimmer.hideShimmer();
    return kotlin.Unit.INSTANCE;
  }
}
