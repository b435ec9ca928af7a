/*
 * Holds the Nearby and Search buttons and the shimmer layout around each, under a LinearLayout
 * root. The constructor stores each button and each layout under two field names, so either name
 * reaches the same view.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.buttons.OutlineButton;
import com.privovik.squireui.indicators.SquireShimmerLayout;

/**
 * Binding of item_booking_choose_location_nearby_search: the Nearby and Search buttons, each in
 * its shimmer layout (read by the renderer as nearbyButton / nearbyShimmer and searchShimmer).
 */
public final class NearbySearchBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final OutlineButton nearby;

  public final OutlineButton nearbyButton;

  public final SquireShimmerLayout nearbyButtonLayout;

  public final SquireShimmerLayout nearbyShimmer;

  public final OutlineButton search;

  public final SquireShimmerLayout searchButtonLayout;

  public final SquireShimmerLayout searchShimmer;

  public NearbySearchBinding(LinearLayout rootView, OutlineButton nearby,
      SquireShimmerLayout nearbyButtonLayout, OutlineButton search,
      SquireShimmerLayout searchButtonLayout) {
    this.rootView = rootView;
    this.nearby = nearby;
    // nearbyButton is the same OutlineButton as nearby, not a copy, so a change made through
    // either field shows on the one view.
    this.nearbyButton = nearby;
    this.nearbyButtonLayout = nearbyButtonLayout;
    this.nearbyShimmer = nearbyButtonLayout;
    this.search = search;
    this.searchButtonLayout = searchButtonLayout;
    // searchShimmer and searchButtonLayout likewise share one SquireShimmerLayout.
    this.searchShimmer = searchButtonLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
