package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The thank-you list's payment method row: the method's icon, its title and a status label, in a
 * ConstraintLayout root (the root comes last, as the row's inflater passes it).
 */
public final class ItemBookingThankYouPaymentMethodBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView status;

  public final TextView title;

  public ItemBookingThankYouPaymentMethodBinding(ImageView icon, TextView status, TextView title,
      ConstraintLayout rootView) {
    this.icon = icon;
    this.status = status;
    this.title = title;
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
