/*
 * Bind callback for the map item that refreshes the hosted map with MapFragmentHost.update and the
 * shared FragmentManager, but only while the item's root is attached to a window.
 */
package app.booking.chooselocation2;

import androidx.fragment.app.FragmentManager;

import app.binding3.FragmentHostBinding2;
import mapfragment.MapFragmentHost;

import java.util.List;

public final class ShopsListReadyHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseLocationMapListItem, FragmentHostBinding2> holder;
  public final FragmentManager fragmentManager;

  public ShopsListReadyHandler(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<BookingChooseLocationMapListItem, FragmentHostBinding2> adapterViewBinding, FragmentManager fragmentManager) {
    super(1);
    this.holder = adapterViewBinding;
    this.fragmentManager = fragmentManager;
  }

  @Override
  public final Object invoke(Object obj) {
    // The argument is the adapter's payload list; it is only null-checked, so a bind with or
    // without payloads is handled the same way.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter((List) obj, "it");
    if (this.holder.getBinding().root.isAttachedToWindow()) {
      MapFragmentHost.update(this.holder.getBinding(), this.fragmentManager);
    }
    return kotlin.Unit.INSTANCE;
  }
}
