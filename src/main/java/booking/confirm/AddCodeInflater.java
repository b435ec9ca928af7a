/*
 * Inflates the add-code summary row layout and wraps its root LinearLayout and its addCode text
 * view into a LinearTextBinding, failing at once when that view is absent.
 */
package booking.confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privovik.SquireHobokenHair.R;

import app.binding3.LinearTextBinding;
import app.ui.util.UiHelpers;
import app.compat.ViewBindingFinder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AddCodeInflater extends Lambda<LinearTextBinding> implements Function2<LayoutInflater, ViewGroup, LinearTextBinding> {

  public static final AddCodeInflater INSTANCE = new AddCodeInflater();

  public AddCodeInflater() {
    super(2);
  }

  @Override
  public LinearTextBinding invoke(LayoutInflater inflater, ViewGroup parent) {
    LayoutInflater layoutInflater = inflater;
    ViewGroup root = parent;
    View rootView = UiHelpers.checkAndInflate(layoutInflater, "inflater", root, "root", R.layout.item_booking_confirm_summary_add_code, root, false);
    // id holds the view being looked up so the exception below can name it.
    int id = R.id.addCode;
    TextView addCode = (TextView) ViewBindingFinder.findChildViewById(R.id.addCode, rootView);
    if (addCode != null) {
      // The root is cast to LinearLayout, so the layout's top element must be one or this throws
      // ClassCastException.
      return new LinearTextBinding((LinearLayout) rootView, addCode);
    }
    // Reached only when findChildViewById returned null; the resource name of the missing ID is
    // appended to the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
