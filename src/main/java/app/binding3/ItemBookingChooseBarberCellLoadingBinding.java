package app.binding3;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.indicators.SquireShimmerLayout;

/**
 * A barber cell while barbers load: its shimmer in a FrameLayout root.
 */
public final class ItemBookingChooseBarberCellLoadingBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final SquireShimmerLayout shimmer;

  public ItemBookingChooseBarberCellLoadingBinding(FrameLayout rootView, SquireShimmerLayout shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
