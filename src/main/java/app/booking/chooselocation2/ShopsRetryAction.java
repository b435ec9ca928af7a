/*
 * Detach callback registered by MapAdapterDelegateSetup; it makes the same MapFragmentHost.update
 * call as the attach action, using the holder and FragmentManager both captured at construction.
 */
package app.booking.chooselocation2;

import androidx.fragment.app.FragmentManager;

import app.binding3.FragmentHostBinding2;
import mapfragment.MapFragmentHost;

public final class ShopsRetryAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseLocationMapListItem, FragmentHostBinding2> holder;
  public final FragmentManager fragmentManager;

  public ShopsRetryAction(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseLocationMapListItem, FragmentHostBinding2> adapterViewBinding, FragmentManager fragmentManager) {
    super(0);
    this.holder = adapterViewBinding;
    this.fragmentManager = fragmentManager;
  }

  @Override
  public final Object invoke() {
    // Unlike the bind handler there is no attachment check, so the update runs as the view leaves
    // the window.
    MapFragmentHost.update(this.holder.getBinding(), this.fragmentManager);
    return kotlin.Unit.INSTANCE;
  }
}
