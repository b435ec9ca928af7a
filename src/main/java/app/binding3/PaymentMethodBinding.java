/*
 * Holds the views of one payment method row under a ConstraintLayout root: the method's icon and
 * title, a checkmark image and an edit text.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_booking_confirm_payment_method: the method's mark and name, its checkmark and edit link.
 */
public final class PaymentMethodBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageView checkmark;

  public final TextView edit;

  public final ImageView icon;

  public final TextView title;

  public PaymentMethodBinding(ConstraintLayout root, ImageView checkmark, TextView edit, ImageView icon, TextView title) {
    this.root = root;
    this.checkmark = checkmark;
    this.edit = edit;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    // getRoot returns the ConstraintLayout typed as View, so callers that need the layout type
    // read the root field instead.
    return root;
  }
}
