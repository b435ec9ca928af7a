/*
 * Looks up the booking map screen's fourteen child views once from its FrameLayout root and keeps
 * them, with the root, as public final fields. The constructor is private, so bind is the only way
 * to build one.
 */
package com.privovik.squire.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CircleIconButton;
import com.privovik.squireui.buttons.CloseButton;

/**
 * Binding of fragment_booking_map: the map with its snapshot cover, the city name, the expanded
 * title and close button, the search-this-area button, the my-location button and the container of
 * the location info sheet.
 */
public final class FragmentBookingMapBinding implements ViewBinding {
  public final FrameLayout root;
  public final FrameLayout mapContainer;
  /**
   * Like any Maps SDK MapView, it draws nothing until its owner forwards lifecycle calls to it.
   * This binding forwards none.
   */
  public final MapView googleMapView;
  public final FrameLayout mapSnapshotContainer;
  public final ImageView mapSnapshotImage;
  /**
   * Typed plain View, so this lookup needs no cast and accepts a view of any class.
   */
  public final View mapVisibleArea;
  public final TextView cityName;
  public final TextView expandedTitle;
  public final CloseButton expandedCloseButton;
  public final FrameLayout containerSearchThisArea;
  public final LinearLayout searchThisArea;
  public final ProgressBar searchThisAreaProgress;
  public final TextView searchThisAreaText;
  public final CircleIconButton mapMyLocationButton;
  public final FrameLayout aboutLocationContainer;

  /**
   * findViewById searches the root and all its descendants and returns the first match, so a
   * repeated id binds only its first view. A missing id leaves its field null.
   */
  private FragmentBookingMapBinding(FrameLayout root) {
    this.root = root;
    this.mapContainer = root.findViewById(R.id.mapContainer);
    this.googleMapView = root.findViewById(R.id.googleMapView);
    this.mapSnapshotContainer = root.findViewById(R.id.mapSnapshotContainer);
    this.mapSnapshotImage = root.findViewById(R.id.mapSnapshotImage);
    this.mapVisibleArea = root.findViewById(R.id.mapVisibleArea);
    this.cityName = root.findViewById(R.id.cityName);
    this.expandedTitle = root.findViewById(R.id.expandedTitle);
    this.expandedCloseButton = root.findViewById(R.id.expandedCloseButton);
    this.containerSearchThisArea = root.findViewById(R.id.containerSearchThisArea);
    this.searchThisArea = root.findViewById(R.id.searchThisArea);
    this.searchThisAreaProgress = root.findViewById(R.id.searchThisAreaProgress);
    this.searchThisAreaText = root.findViewById(R.id.searchThisAreaText);
    this.mapMyLocationButton = root.findViewById(R.id.mapMyLocationButton);
    this.aboutLocationContainer = root.findViewById(R.id.aboutLocationContainer);
  }

  /**
   * Returns the FrameLayout type itself, so callers need no cast.
   */
  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Throws ClassCastException unless the layout's root is a FrameLayout.
   */
  public static FragmentBookingMapBinding bind(View view) {
    return new FragmentBookingMapBinding((FrameLayout) view);
  }
}
