package booking.confirm;

import app.binding3.ShimmerPairBinding2;
import ky.Unit;
import vy.Function0;
import wu.AdapterViewBinding;
import wy.Lambda;

/**
 * Stops the bottom shimmer. ShimmerDelegate registers it for when the loading row leaves the
 * window.
 */
public final class HideShimmerAction extends Lambda implements Function0<Unit> {

  public final AdapterViewBinding<BookingConfirmShopInfoLoadingListItem, ShimmerPairBinding2> binding;

  public HideShimmerAction(AdapterViewBinding<BookingConfirmShopInfoLoadingListItem, ShimmerPairBinding2> binding2) {
    super(0);
    this.binding = binding2;
  }

  @Override
  public Unit invoke() {
    this.binding.binding.bottomShimmer.hideShimmer();
    return Unit.INSTANCE;
  }
}
