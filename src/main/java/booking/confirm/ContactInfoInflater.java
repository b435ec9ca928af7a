/*
 * Inflates the contact-info card layout and builds a ContactInfoBinding from its ConstraintLayout
 * root and four of its children. Ten child views are looked up in a fixed order, each only after
 * the previous one was found, and all ten must exist even though the card border, guidelines,
 * title views and the Stripe-ID title are not kept in the binding. A missing view ends the chain
 * and raises a NullPointerException naming it.
 */
package booking.confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.privovik.SquireHobokenHair.R;

import app.binding3.ContactInfoBinding;
import app.compat.ViewBindingFinder;
import app.ui.util.UiHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContactInfoInflater extends Lambda<ContactInfoBinding> implements Function2<LayoutInflater, ViewGroup, ContactInfoBinding> {

  public static final ContactInfoInflater INSTANCE = new ContactInfoInflater();

  public ContactInfoInflater() {
    super(2);
  }

  @Override
  public ContactInfoBinding invoke(LayoutInflater inflater, ViewGroup parent) {
    LayoutInflater layoutInflater = inflater;
    ViewGroup root = parent;
    View rootView = UiHelpers.checkAndInflate(layoutInflater, "inflater", root, "root", R.layout.item_booking_confirm_contact_info, root, false);
    // id is reassigned just before each lookup, so when a lookup fails it still holds that view's
    // ID; if fullName is absent, for example, the chain stops with id equal to R.id.fullName, the
    // four views before it having been found and the later five never searched.
    int id = R.id.cardBackground;
    View cardBackground = ViewBindingFinder.findChildViewById(R.id.cardBackground, rootView);
    if (cardBackground != null) {
      id = R.id.cardBorder;
      View cardBorder = ViewBindingFinder.findChildViewById(R.id.cardBorder, rootView);
      if (cardBorder != null) {
        id = R.id.email;
        TextView email = (TextView) ViewBindingFinder.findChildViewById(R.id.email, rootView);
        if (email != null) {
          id = R.id.emailTitle;
          TextView emailTitle = (TextView) ViewBindingFinder.findChildViewById(R.id.emailTitle, rootView);
          if (emailTitle != null) {
            id = R.id.fullName;
            TextView fullName = (TextView) ViewBindingFinder.findChildViewById(R.id.fullName, rootView);
            if (fullName != null) {
              id = R.id.fullNameTitle;
              TextView fullNameTitle = (TextView) ViewBindingFinder.findChildViewById(R.id.fullNameTitle, rootView);
              if (fullNameTitle != null) {
                id = R.id.marginEnd;
                Guideline marginEnd = (Guideline) ViewBindingFinder.findChildViewById(R.id.marginEnd, rootView);
                if (marginEnd != null) {
                  id = R.id.marginStart;
                  Guideline marginStart = (Guideline) ViewBindingFinder.findChildViewById(R.id.marginStart, rootView);
                  if (marginStart != null) {
                    id = R.id.phone;
                    TextView phone = (TextView) ViewBindingFinder.findChildViewById(R.id.phone, rootView);
                    if (phone != null) {
                      id = R.id.phoneTitle;
                      TextView phoneTitle = (TextView) ViewBindingFinder.findChildViewById(R.id.phoneTitle, rootView);
                      if (phoneTitle != null) {
                        // The title ID comes from the Stripe library's R class rather than the
                        // app's, but it is searched for in the same inflated view tree.
                        id = com.stripe.android.R.id.title;
                        TextView title = (TextView) ViewBindingFinder.findChildViewById(com.stripe.android.R.id.title, rootView);
                        if (title != null) {
                          // Only root, cardBackground, email, fullName and phone are passed on;
                          // these are the views ContactInfoBinder and ContactInfoClickBinder use.
                          return new ContactInfoBinding((ConstraintLayout) rootView, cardBackground, email, fullName, phone);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
