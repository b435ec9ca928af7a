/*
 * Inflates the promo or gift card row and wraps its LinearLayout root and two text views into a
 * PromoBinding, throwing a NullPointerException that names the first missing view.
 */
package booking.confirm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privovik.SquireHobokenHair.R;

import app.binding3.PromoBinding;
import app.ui.util.UiHelpers;
import app.compat.ViewBindingFinder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class PromoInflater extends Lambda<PromoBinding> implements Function2<LayoutInflater, ViewGroup, PromoBinding> {

  public static final PromoInflater INSTANCE = new PromoInflater();

  public PromoInflater() {
    super(2);
  }

  @Override
  public PromoBinding invoke(LayoutInflater inflater, ViewGroup parent) {
    LayoutInflater layoutInflater = inflater;
    ViewGroup root = parent;
    View rootView = UiHelpers.checkAndInflate(layoutInflater, "inflater", root, "root", R.layout.item_booking_confirm_promo_or_gift_card, root, false);
    // These IDs are the snake_case left_text_view and right_text_view, not the leftTextView and
    // rightTextView of the icon row, so this layout must declare the snake_case ones; id is set
    // before each lookup, so the message names right_text_view when only that view is absent.
    int id = R.id.left_text_view;
    TextView left_text_view = (TextView) ViewBindingFinder.findChildViewById(R.id.left_text_view, rootView);
    if (left_text_view != null) {
      id = R.id.right_text_view;
      TextView right_text_view = (TextView) ViewBindingFinder.findChildViewById(R.id.right_text_view, rootView);
      if (right_text_view != null) {
        return new PromoBinding((LinearLayout) rootView, left_text_view, right_text_view);
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
