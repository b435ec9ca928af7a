/*
 * Holds the views of one shop info row, each passed in already found, and getRoot hands back the
 * ConstraintLayout. The thumbnail view can be reached under two field names.
 */
package binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_booking_confirm_shop_info: the shop's photo, name, alias and address.
 */
public final class ShopInfoBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final MaterialTextView shopAddress;

  public final MaterialTextView shopAlias;

  public final MaterialTextView shopName;

  public final AppCompatImageView shopThumbnail;

  /** The shop's photo: the thumbnail, as the row's binder names it. */
  public final AppCompatImageView photo;

  public ShopInfoBinding(ConstraintLayout root, MaterialTextView shopAddress, MaterialTextView shopAlias, MaterialTextView shopName, AppCompatImageView shopThumbnail) {
    this.root = root;
    this.shopAddress = shopAddress;
    this.shopAlias = shopAlias;
    this.shopName = shopName;
    this.shopThumbnail = shopThumbnail;
    // photo is given the same object as shopThumbnail, so a change made through either field acts
    // on one view.
    this.photo = shopThumbnail;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
