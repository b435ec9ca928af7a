package booking.confirm;

import app.binding3.ShimmerPairBinding2;
import ky.Unit;
import vy.Function1;
import wu.AdapterViewBinding;
import wy.Intrinsics;
import wy.Lambda;

/**
 * Sets up the loading row so the shimmer shows on attach and hides on detach. Both hooks share the
 * same row binding.
 */
public final class ShimmerDelegate extends Lambda implements Function1<AdapterViewBinding<? extends BookingConfirmShopInfoLoadingListItem, ? extends ShimmerPairBinding2>, Unit> {

  public static final ShimmerDelegate INSTANCE = new ShimmerDelegate();

  public ShimmerDelegate() {
    super(1);
  }

  @Override
  public Unit invoke(AdapterViewBinding<? extends BookingConfirmShopInfoLoadingListItem, ? extends ShimmerPairBinding2> adapterViewBinding) {
    AdapterViewBinding adapterViewBinding2 = adapterViewBinding;
    Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this$adapterDelegateViewBinding");
    // No bind callback is set here, because the loading row shows no item data.
    adapterViewBinding2.onViewAttachedToWindow(new ShowShimmerAction(adapterViewBinding2));
    adapterViewBinding2.onViewDetachedFromWindow(new HideShimmerAction(adapterViewBinding2));
    return Unit.INSTANCE;
  }
}
