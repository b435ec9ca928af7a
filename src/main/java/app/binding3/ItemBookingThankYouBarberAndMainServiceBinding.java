/*
 * Holds the views of one thank-you row as its caller passes them; it sets no text or images
 * itself.
 */
package app.binding3;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.privovik.squireui.images.SquireAvatarView;

/**
 * The thank-you list's barber and main service row: the barber's avatar (or the any-barber image),
 * name and total, and the service with its price.
 */
public final class ItemBookingThankYouBarberAndMainServiceBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Second avatar view beside barberAvatar; which of the two shows is decided by the code that
   * fills the row, not here.
   */
  public final ImageView avatarForAnyBarber;

  public final SquireAvatarView barberAvatar;

  public final TextView barberName;

  public final TextView serviceName;

  public final TextView servicePrice;

  public final TextView totalPrice;

  /**
   * Parameters follow the root, then the two avatar views, then the four text views in
   * alphabetical order; the four share the TextView type, so swapping two of them compiles without
   * error.
   */
  public ItemBookingThankYouBarberAndMainServiceBinding(ConstraintLayout rootView,
      ImageView avatarForAnyBarber, SquireAvatarView barberAvatar, TextView barberName,
      TextView serviceName, TextView servicePrice, TextView totalPrice) {
    this.rootView = rootView;
    this.avatarForAnyBarber = avatarForAnyBarber;
    this.barberAvatar = barberAvatar;
    this.barberName = barberName;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.totalPrice = totalPrice;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
