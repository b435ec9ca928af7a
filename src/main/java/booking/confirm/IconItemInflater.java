/*
 * Inflates the left/right-with-icon row and wraps its LinearLayout root, icon image view and two
 * text views into an IconItemBinding, throwing when any of the three children is missing.
 */
package booking.confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privovik.SquireHobokenHair.R;

import app.binding3.IconItemBinding;
import app.ui.util.UiHelpers;
import app.compat.ViewBindingFinder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IconItemInflater extends Lambda<IconItemBinding> implements Function2<LayoutInflater, ViewGroup, IconItemBinding> {

  public static final IconItemInflater INSTANCE = new IconItemInflater();

  public IconItemInflater() {
    super(2);
  }

  @Override
  public IconItemBinding invoke(LayoutInflater inflater, ViewGroup parent) {
    LayoutInflater layoutInflater = inflater;
    ViewGroup root = parent;
    View rootView = UiHelpers.checkAndInflate(layoutInflater, "inflater", root, "root", R.layout.item_booking_left_right_with_icon, root, false);
    // Lookups run icon, leftTextView, rightTextView, with id updated before each; a missing
    // rightTextView makes the error name that ID, while a missing icon stops the chain before
    // either text view is searched. The icon ID is taken from the Firebase library's R class.
    int id = com.google.firebase.R.id.icon;
    ImageView icon = (ImageView) ViewBindingFinder.findChildViewById(com.google.firebase.R.id.icon, rootView);
    if (icon != null) {
      id = R.id.leftTextView;
      TextView leftTextView = (TextView) ViewBindingFinder.findChildViewById(R.id.leftTextView, rootView);
      if (leftTextView != null) {
        id = R.id.rightTextView;
        TextView rightTextView = (TextView) ViewBindingFinder.findChildViewById(R.id.rightTextView, rootView);
        if (rightTextView != null) {
          // The root is cast to LinearLayout, so the layout's top element must be one.
          return new IconItemBinding((LinearLayout) rootView, icon, leftTextView, rightTextView);
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
