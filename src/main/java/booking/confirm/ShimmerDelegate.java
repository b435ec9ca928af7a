/*
 * Setup block for the shop-info loading row that starts the bottom shimmer when the row's view is
 * attached to the window and stops it when detached. No bind callback is registered, so the item's
 * data is never read.
 */
package booking.confirm;

import app.binding3.ShimmerPairBinding2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShimmerDelegate extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder<? extends BookingConfirmShopInfoLoadingListItem, ? extends ShimmerPairBinding2>, Unit> {

  public static final ShimmerDelegate INSTANCE = new ShimmerDelegate();

  public ShimmerDelegate() {
    super(1);
  }

  @Override
  public Unit invoke(AdapterDelegateViewBindingViewHolder<? extends BookingConfirmShopInfoLoadingListItem, ? extends ShimmerPairBinding2> adapterViewBinding) {
    AdapterDelegateViewBindingViewHolder adapterViewBinding2 = adapterViewBinding;
    Intrinsics.checkNotNullParameter(adapterViewBinding2, "$this$adapterDelegateViewBinding");
    // Both callbacks capture the holder, so each acts on that holder's own bottomShimmer;
    // registering the stop alongside the start keeps a detached row from running its shimmer.
    adapterViewBinding2.onViewAttachedToWindow(new ShowShimmerAction(adapterViewBinding2));
    adapterViewBinding2.onViewDetachedFromWindow(new HideShimmerAction(adapterViewBinding2));
    return Unit.INSTANCE;
  }
}
