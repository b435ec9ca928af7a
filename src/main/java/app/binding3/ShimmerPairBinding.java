/*
 * Binds two nested shimmer layouts, with the outer one as root. shimmer and secondShimmer are set
 * from the same argument, so they always refer to the inner layout.
 */
package app.binding3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

public final class ShimmerPairBinding implements ViewBinding {
  public final SquireShimmerLayout rootView;

  public final SquireShimmerLayout secondShimmer;

  /** The shimmer, as the rows that hide it name it. */
  public final SquireShimmerLayout shimmer;

  public ShimmerPairBinding(SquireShimmerLayout rootView, SquireShimmerLayout secondShimmer) {
    this.rootView = rootView;
    this.secondShimmer = secondShimmer;
    this.shimmer = secondShimmer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
