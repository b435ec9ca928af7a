/*
 * Editor action listener for the promo code field that turns the keyboard's done action into a
 * click on the binding's apply button.
 */
package app.booking.promo;

import android.view.KeyEvent;
import android.widget.TextView;

import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCodeFragment;

import databinding.PromoCodeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PromoEditorActionListener implements TextView.OnEditorActionListener {

   public final PromoCodeBinding binding;


   /**
    * The binding is held for the listener's lifetime and read on every action.
    */
   public PromoEditorActionListener(PromoCodeBinding binding) {
      this.binding = binding;
   }

   @Override
   public final boolean onEditorAction(TextView v, int id, KeyEvent event) {
      PromoCodeBinding binding = this.binding;
      BookingPromoCodeFragment.Companion companion = BookingPromoCodeFragment.Companion;
      Intrinsics.checkNotNullParameter(binding, "$this_apply");
      boolean handled;
      // 6 is the IME "done" action
      if(id == 6) {
         binding.applyButton.performClick();
         handled = true;
      } else {
         handled = false;
      }

      // Returning true marks the action consumed, and returning false leaves other actions to the
      // view's default handling.
      return handled;
   }
}
