/*
 * Makes one payment method row and keeps its views, found once by id, as public final fields.
 * inflate creates the row from its layout and hands it to bind, which does the lookups.
 */
package com.privovik.squire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;

/**
 * Binding of item_payment_method: the method's icon and name, its selection mark and the remove
 * button.
 */
public final class ItemPaymentMethodBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView icon;

  public final TextView title;

  public final RadioButton selected;

  public final CloseButton remove;

  public ItemPaymentMethodBinding(LinearLayout rootView, ImageView icon, TextView title,
      RadioButton selected, CloseButton remove) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.selected = selected;
    this.remove = remove;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply the row's layout
    // params. Attaching happens below, only when asked.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    // With attachToParent true but a null parent, the row is still inflated and bound, just not
    // attached.
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    // Binds the inflated row itself, not the parent, whether or not it was attached.
    return bind(root);
  }

  public static ItemPaymentMethodBinding bind(View view) {
    return new ItemPaymentMethodBinding((LinearLayout) view, view.findViewById(R.id.icon),
        view.findViewById(R.id.title), view.findViewById(R.id.selected),
        view.findViewById(R.id.remove));
  }
}
