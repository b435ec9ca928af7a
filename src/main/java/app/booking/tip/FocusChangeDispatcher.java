/*
 * Forwards one focus-change callback to one of four targets, picked by the type code given at
 * construction. The stored view is cast to the class that target expects.
 */
package app.booking.tip;

import android.view.View;

import com.stripe.android.paymentsheet.ui.BillingAddressView;
import com.stripe.android.view.CardInputWidget;
import com.stripe.android.view.CvcEditText;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {

  public final int type;
  public final View view;

  public FocusChangeDispatcher(int type, View view) {
    this.type = type;
    this.view = view;
  }

  @Override public final void onFocusChange(View v, boolean hasFocus) {
    switch (type) {
      case 0 : ((CustomTipView) view).handleFocusChange(hasFocus); break;
      case 1 : BillingAddressView.b((BillingAddressView) view, v, hasFocus); break;
      case 2 : CardInputWidget.a((CardInputWidget) view, v, hasFocus); break;
      // Every code other than 0, 1 or 2, including negative ones, lands in this branch.
      default: CvcEditText.c((CvcEditText) view, v, hasFocus); break;
    }
  }
}
