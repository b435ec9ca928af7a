/*
 * Holds one shop row's views as passed in, and stores four of them under more than one field name,
 * so the same view can be reached by either name.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_booking_choose_location, one shop row: its info button, address, alias,
 * directions link, distance, name and photo. The click set-up reads some views under a second name
 * (info, directions, photo / shopPhoto).
 */
public final class LocationItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public final ImageButton locationInfo;

  public final ImageButton info;

  public final MaterialTextView shopAddress;

  public final MaterialTextView shopAlias;

  public final MaterialTextView shopDirections;

  public final MaterialTextView directions;

  /**
   * The only plain TextView among the row's text fields; the others are MaterialTextView.
   */
  public final TextView shopDistance;

  public final MaterialTextView shopName;

  public final AppCompatImageView shopThumbnail;

  public final AppCompatImageView shopPhoto;

  public final AppCompatImageView photo;

  /**
   * Eight views fill thirteen fields: rootView is also root, locationInfo is also info,
   * shopDirections is also directions, and shopThumbnail is stored three times, as shopThumbnail,
   * shopPhoto and photo. Each alias is the same object, so setting a listener or image through one
   * name affects all of them.
   */
  public LocationItemBinding(ConstraintLayout rootView, ImageButton locationInfo,
      MaterialTextView shopAddress, MaterialTextView shopAlias, MaterialTextView shopDirections,
      TextView shopDistance, MaterialTextView shopName, AppCompatImageView shopThumbnail) {
    this.rootView = rootView;
    this.root = rootView;
    this.locationInfo = locationInfo;
    this.info = locationInfo;
    this.shopAddress = shopAddress;
    this.shopAlias = shopAlias;
    this.shopDirections = shopDirections;
    this.directions = shopDirections;
    this.shopDistance = shopDistance;
    this.shopName = shopName;
    this.shopThumbnail = shopThumbnail;
    this.shopPhoto = shopThumbnail;
    this.photo = shopThumbnail;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
