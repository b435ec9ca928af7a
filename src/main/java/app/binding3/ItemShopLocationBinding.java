/*
 * Stores the shop row's views as passed in, without lookup, and exposes the ConstraintLayout root
 * through getRoot.
 */
package app.binding3;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The thank-you list's shop row: the static map, the shop's name and address, and the directions link.
 */
public final class ItemShopLocationBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView shopAddress;

  public final TextView shopDirections;

  public final ImageView shopLocationImage;

  public final TextView shopName;

  /**
   * The text views are interleaved with the ImageView: address, directions, image, then name. The
   * compiler cannot catch a swap among the three TextView arguments.
   */
  public ItemShopLocationBinding(ConstraintLayout rootView, TextView shopAddress,
      TextView shopDirections, ImageView shopLocationImage, TextView shopName) {
    this.rootView = rootView;
    this.shopAddress = shopAddress;
    this.shopDirections = shopDirections;
    this.shopLocationImage = shopLocationImage;
    this.shopName = shopName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
