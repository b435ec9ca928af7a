/*
 * Pairs a FrameLayout root with one shimmer layout inside it. The constructor only stores the two,
 * and getRoot returns the frame, so no lookup can fail here.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

public final class ShimmerCardBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final SquireShimmerLayout shimmer;

  public ShimmerCardBinding(FrameLayout rootView, SquireShimmerLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
