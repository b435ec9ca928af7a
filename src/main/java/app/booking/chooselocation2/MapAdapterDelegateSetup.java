/*
 * Wires a map item's holder so that MapFragmentHost.update runs with the shared FragmentManager on
 * bind while attached, on attach and on detach. The container is first clipped to its outline, and
 * all three callbacks capture the same holder and manager.
 */
package app.booking.chooselocation2;

import androidx.fragment.app.FragmentManager;

import app.binding3.FragmentHostBinding2;

public final class MapAdapterDelegateSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final FragmentManager fragmentManager;

  public MapAdapterDelegateSetup(FragmentManager fragmentManager) {
    super(1);
    this.fragmentManager = fragmentManager;
  }

  @Override
  public final Object invoke(Object obj) {
    com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterViewBinding, "$this$adapterDelegateViewBinding");
    ((FragmentHostBinding2) adapterViewBinding.getBinding()).fragmentContainer.setClipToOutline(true);
    // Bind updates only an attached item, and the attach callback covers an item that was bound
    // before it reached the window.
    adapterViewBinding.bind(new ShopsListReadyHandler(adapterViewBinding, this.fragmentManager));
    adapterViewBinding.onViewAttachedToWindow(new ShopsRefreshAction(adapterViewBinding, this.fragmentManager));
    adapterViewBinding.onViewDetachedFromWindow(new ShopsRetryAction(adapterViewBinding, this.fragmentManager));
    return kotlin.Unit.INSTANCE;
  }
}
