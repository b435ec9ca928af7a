/*
 * Keeps the contact info card's root, background and three text views, each assigned once from the
 * constructor's arguments with no lookup or inflation.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_booking_confirm_contact_info: the signed-in customer's card with name, phone and email.
 */
public final class ContactInfoBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final View cardBackground;

  public final TextView email;

  public final TextView fullName;

  public final TextView phone;

  public ContactInfoBinding(ConstraintLayout root, View cardBackground, TextView email, TextView fullName, TextView phone) {
    this.root = root;
    this.cardBackground = cardBackground;
    this.email = email;
    this.fullName = fullName;
    this.phone = phone;
  }

  /**
   * Returned as View although the field is a ConstraintLayout, so callers wanting layout methods
   * must read root directly.
   */
  @Override
  public final View getRoot() {
    return root;
  }
}
