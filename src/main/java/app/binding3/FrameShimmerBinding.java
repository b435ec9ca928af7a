/*
 * Pairs a FrameLayout root with the shimmer layout it holds, so callers can reach the shimmer
 * directly. getRoot returns the frame.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import com.privovik.squireui.indicators.SquireShimmerLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameShimmerBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final SquireShimmerLayout shimmer;

  public FrameShimmerBinding(FrameLayout rootView, SquireShimmerLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
