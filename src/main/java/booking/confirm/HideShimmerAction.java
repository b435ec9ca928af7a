/*
 * Detach callback that stops the shimmer on the loading row's bottomShimmer view; ShimmerDelegate
 * registers it with onViewDetachedFromWindow, paired with ShowShimmerAction on attach.
 */
package booking.confirm;

import app.binding3.ShimmerPairBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Lambda;

public final class HideShimmerAction extends Lambda<Unit> implements Function0<Unit> {

  public final AdapterDelegateViewBindingViewHolder<BookingConfirmShopInfoLoadingListItem, ShimmerPairBinding2> binding;

  public HideShimmerAction(AdapterDelegateViewBindingViewHolder<BookingConfirmShopInfoLoadingListItem, ShimmerPairBinding2> binding2) {
    super(0);
    this.binding = binding2;
  }

  @Override
  public Unit invoke() {
    // The binding is fetched at call time from the holder captured at setup, so it acts on that
    // holder's own view.
    this.binding.getBinding().bottomShimmer.hideShimmer();
    return Unit.INSTANCE;
  }
}
