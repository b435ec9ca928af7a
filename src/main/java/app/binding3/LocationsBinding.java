/*
 * Stores the home locations views as passed in and exposes the custom scroll view root through
 * getRoot; it finds and configures nothing.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.privovik.squire.ribs.home_screen.main.locations.HorizontalFavoringNestedScrollView;
import com.privovik.squireui.buttons.OutlineButton;

/**
 * Binding of rib_locations: the home locations list with its look-up button, filters, label and
 * state message.
 */
public final class LocationsBinding implements ViewBinding {
  public final HorizontalFavoringNestedScrollView root;

  public final TextView buttonLookup;

  public final LinearLayout filtersLayout;

  public final MaterialTextView locationsLabel;

  public final RecyclerView locationsList;

  public final OutlineButton locationsNearby;

  public final OutlineButton locationsSearch;

  public final TextView locationsStateMessage;

  /**
   * Parameters after root run alphabetically by field name. buttonLookup and locationsStateMessage
   * are both TextView, and locationsNearby and locationsSearch are both OutlineButton, so swapping
   * either pair compiles but wires the wrong view.
   */
  public LocationsBinding(HorizontalFavoringNestedScrollView root, TextView buttonLookup,
      LinearLayout filtersLayout, MaterialTextView locationsLabel, RecyclerView locationsList,
      OutlineButton locationsNearby, OutlineButton locationsSearch,
      TextView locationsStateMessage) {
    this.root = root;
    this.buttonLookup = buttonLookup;
    this.filtersLayout = filtersLayout;
    this.locationsLabel = locationsLabel;
    this.locationsList = locationsList;
    this.locationsNearby = locationsNearby;
    this.locationsSearch = locationsSearch;
    this.locationsStateMessage = locationsStateMessage;
  }

  /**
   * Returns the root widened to View; read the root field directly to get the
   * HorizontalFavoringNestedScrollView type.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
