/*
 * Holds one promo or gift card line under a LinearLayout root: a left text and a right text, both
 * stored as passed.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_booking_confirm_promo_or_gift_card: an applied code's label and its discount.
 */
public final class PromoBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView leftTextView;

  public final TextView rightTextView;

  public PromoBinding(LinearLayout root, TextView leftTextView, TextView rightTextView) {
    this.root = root;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
  }

  @Override
  public final View getRoot() {
    // getRoot is final and typed View, so callers that need LinearLayout methods read root
    // directly.
    return root;
  }
}
