/*
 * Holds a phone input's root and five child views as fields. bind finds each child under the root
 * by id in a fixed order, then either builds the binding or throws, and getRoot returns the root
 * it was given.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.compat.ViewBindingFinder;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.widgets.SelectCountryWidget;

/** Binding of input_squire_phone: the flag, dial code and chevron of the picker, the number field and the country list. */
public final class PhoneInputBinding implements ViewBinding {
  public final View rootView;
  public final ImageView icon;
  public final TextView code;
  public final ImageView chevron;
  public final EditText input;
  public final SelectCountryWidget countries;

  public PhoneInputBinding(View rootView, ImageView icon, TextView code, ImageView chevron, EditText input, SelectCountryWidget countries) {
    this.rootView = rootView;
    this.icon = icon;
    this.code = code;
    this.chevron = chevron;
    this.input = input;
    this.countries = countries;
  }

  /** A missing view throws NullPointerException naming its id. */
  public static PhoneInputBinding bind(View rootView) {
    // Keeps the id last looked up, so after a failed lookup it still names the view that was
    // missing.
    int id;
    // A null lookup breaks out of this block to the throw below, and the return runs only when all
    // five are found. The order decides which id is reported: with code and input both missing,
    // the message names code.
    missingId: {
      id = R.id.icon;
      // A view of another class under this id fails the cast with ClassCastException rather than
      // taking this null path.
      ImageView icon = (ImageView) ViewBindingFinder.findChildViewById(id, rootView);
      if (icon == null) break missingId;
      id = R.id.code;
      TextView code = (TextView) ViewBindingFinder.findChildViewById(id, rootView);
      if (code == null) break missingId;
      id = R.id.chevron;
      ImageView chevron = (ImageView) ViewBindingFinder.findChildViewById(id, rootView);
      if (chevron == null) break missingId;
      id = R.id.input;
      EditText input = (EditText) ViewBindingFinder.findChildViewById(id, rootView);
      if (input == null) break missingId;
      id = R.id.countries;
      SelectCountryWidget countries = (SelectCountryWidget) ViewBindingFinder.findChildViewById(id, rootView);
      if (countries == null) break missingId;
      return new PhoneInputBinding(rootView, icon, code, chevron, input, countries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
