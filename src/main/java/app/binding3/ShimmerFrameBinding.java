/*
 * Holds a FrameLayout root and the shimmer layout it contains, both passed to the constructor
 * already found. getRoot returns the frame unchanged.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

public final class ShimmerFrameBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final SquireShimmerLayout shimmer;

  public ShimmerFrameBinding(FrameLayout rootView, SquireShimmerLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
