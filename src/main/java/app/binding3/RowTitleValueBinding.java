/*
 * Binds a row made of a title text and a value text inside a LinearLayout, both looked up by id in
 * bind.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.compat.ViewBindingFinder;

import androidx.viewbinding.ViewBinding;

public final class RowTitleValueBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView title;

  public final TextView value;

  public RowTitleValueBinding(LinearLayout rootView, TextView title, TextView value) {
    this.rootView = rootView;
    this.title = title;
    this.value = value;
  }

  /**
   * Looks up title before value, and the first one missing breaks out so the exception names it.
   * The title id comes from a library's R class and the value id from the app's, so the layout
   * must use those exact ids.
   */
  public static RowTitleValueBinding bind(View rootView) {
    int id;
    missingId: {
      id = com.stripe.android.R.id.title;
      TextView title = (TextView) ViewBindingFinder.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = com.privovik.SquireHobokenHair.R.id.value;
      TextView value = (TextView) ViewBindingFinder.findChildViewById(id, rootView);
      if (value == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check.
      return new RowTitleValueBinding((LinearLayout) rootView, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
