/*
 * Inflates the payment-method row and wraps its ConstraintLayout root with the checkmark, edit,
 * icon and title views into a PaymentMethodBinding. Every child it looks up is kept in the
 * binding, and the first one missing aborts with a NullPointerException naming its ID.
 */
package booking.confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.SquireHobokenHair.R;

import app.binding3.PaymentMethodBinding;
import app.ui.util.UiHelpers;
import app.compat.ViewBindingFinder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PaymentMethodInflater extends Lambda<PaymentMethodBinding> implements Function2<LayoutInflater, ViewGroup, PaymentMethodBinding> {

  public static final PaymentMethodInflater INSTANCE = new PaymentMethodInflater();

  public PaymentMethodInflater() {
    super(2);
  }

  @Override
  public PaymentMethodBinding invoke(LayoutInflater inflater, ViewGroup parent) {
    LayoutInflater layoutInflater = inflater;
    ViewGroup root = parent;
    View rootView = UiHelpers.checkAndInflate(layoutInflater, "inflater", root, "root", R.layout.item_booking_confirm_payment_method, root, false);
    // Lookup order is checkmark, edit, icon, title; id is set before each, so a layout lacking
    // both icon and title reports icon, the first missing one.
    int id = R.id.checkmark;
    ImageView checkmark = (ImageView) ViewBindingFinder.findChildViewById(R.id.checkmark, rootView);
    if (checkmark != null) {
      // The edit, icon and title IDs come from other libraries' R classes (entities, Firebase,
      // Stripe) but are searched for in this same inflated tree.
      id = com.privovik.entities.R.id.edit;
      TextView edit = (TextView) ViewBindingFinder.findChildViewById(com.privovik.entities.R.id.edit, rootView);
      if (edit != null) {
        id = com.google.firebase.R.id.icon;
        ImageView icon = (ImageView) ViewBindingFinder.findChildViewById(com.google.firebase.R.id.icon, rootView);
        if (icon != null) {
          id = com.stripe.android.R.id.title;
          TextView title = (TextView) ViewBindingFinder.findChildViewById(com.stripe.android.R.id.title, rootView);
          if (title != null) {
            return new PaymentMethodBinding((ConstraintLayout) rootView, checkmark, edit, icon, title);
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
