/*
 * Wraps the cart content layout's four action buttons; bind resolves them by id under a view the
 * caller has already inflated, and inflates or attaches nothing.
 */
package app.binding3;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;

/**
 * Binding of the cart sheet's content (fragment_booking_cart_content): its action buttons.
 */
public final class CartBindingContent implements ViewBinding {
  public final LinearLayout rootView;

  public final Button buttonChooseTime;

  public final Button buttonNextAvailableTime;

  public final Button buttonImDone;

  public final Button buttonToPayment;

  public CartBindingContent(LinearLayout rootView, Button buttonChooseTime,
      Button buttonNextAvailableTime, Button buttonImDone, Button buttonToPayment) {
    this.rootView = rootView;
    this.buttonChooseTime = buttonChooseTime;
    this.buttonNextAvailableTime = buttonNextAvailableTime;
    this.buttonImDone = buttonImDone;
    this.buttonToPayment = buttonToPayment;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  /**
   * view must be the layout's LinearLayout root, or the cast throws ClassCastException; a button
   * id missing under it leaves that field null rather than failing.
   */
  public static CartBindingContent bind(View view) {
    return new CartBindingContent((LinearLayout) view, view.findViewById(R.id.buttonChooseTime),
        view.findViewById(R.id.buttonNextAvailableTime), view.findViewById(R.id.buttonImDone),
        view.findViewById(R.id.buttonToPayment));
  }
}
