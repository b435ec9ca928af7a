package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the custom tip card (item_booking_cart_tip_custom inflated into the card): the title,
 * the percentage, the currency, the amount input and its confirm button.
 */
public final class CustomTipBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final MaterialButton confirm;

  public final TextView currency;

  public final AppCompatEditText input;

  public final TextView percentage;

  public final TextView title;

  public CustomTipBinding(MaterialCardView rootView, MaterialButton confirm, TextView currency,
      AppCompatEditText input, TextView percentage, TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.currency = currency;
    this.input = input;
    this.percentage = percentage;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
