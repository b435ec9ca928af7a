/*
 * Keeps the promo code sheet's views, looked up once by id in bind, as public final fields.
 */
package com.privovik.squire.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;
import com.privovik.squireui.inputs.LabeledInput;

/**
 * Binding of fragment_booking_promo_code: the close button, the code input and the apply button.
 */
public final class FragmentBookingPromoCodeBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final CloseButton close;

  /**
   * The view at the codeInput id must be a LabeledInput or a subclass, or bind throws
   * ClassCastException.
   */
  public final LabeledInput codeInput;

  public final Button apply;

  public FragmentBookingPromoCodeBinding(LinearLayout rootView, CloseButton close,
      LabeledInput codeInput, Button apply) {
    this.rootView = rootView;
    this.close = close;
    this.codeInput = codeInput;
    this.apply = apply;
  }

  /**
   * Declared as View. The rootView field keeps the LinearLayout type.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Casts the root to LinearLayout before the lookups. An id missing from the layout passes null
   * into the constructor unchecked.
   */
  public static FragmentBookingPromoCodeBinding bind(View view) {
    return new FragmentBookingPromoCodeBinding((LinearLayout) view, view.findViewById(R.id.close),
        view.findViewById(R.id.codeInput), view.findViewById(R.id.apply));
  }
}
