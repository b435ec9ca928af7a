/*
 * Attach callback that calls showShimmer(true) on the loading row's bottomShimmer view;
 * ShimmerDelegate registers it with onViewAttachedToWindow, opposite HideShimmerAction on detach.
 */
package booking.confirm;

import app.binding3.ShimmerPairBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Lambda;

public final class ShowShimmerAction extends Lambda<Unit> implements Function0<Unit> {

  public final AdapterDelegateViewBindingViewHolder<BookingConfirmShopInfoLoadingListItem, ShimmerPairBinding2> binding;

  public ShowShimmerAction(AdapterDelegateViewBindingViewHolder<BookingConfirmShopInfoLoadingListItem, ShimmerPairBinding2> binding2) {
    super(0);
    this.binding = binding2;
  }

  @Override
  public Unit invoke() {
    // The binding is looked up from the captured holder at call time, so the call reaches the view
    // that holder owns.
    this.binding.getBinding().bottomShimmer.showShimmer(true);
    return Unit.INSTANCE;
  }
}
