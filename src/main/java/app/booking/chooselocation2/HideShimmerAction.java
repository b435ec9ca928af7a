package app.booking.chooselocation2;

import databinding.ShimmerItemBinding;

public final class HideShimmerAction extends wy.l_2 implements vy.a_2 {
  public final wu.a_2<ShimmerListItem, ShimmerItemBinding> holder;

  public HideShimmerAction(wu.a_2<ShimmerListItem, ShimmerItemBinding> adapterViewBinding) {
    super(0);
    this.holder = adapterViewBinding;
  }

  /**
   * Stops the shimmer on the row bound to the holder captured at construction.
   */
  @Override
  public final Object invoke() {
    this.holder.c.shimmer.hideShimmer();
    return ky.x_2.a;
  }
}
