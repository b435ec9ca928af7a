/*
 * Toothpick module built for a BookingPromoCodeFragment; its constructor only checks that the
 * fragment is non-null and binds nothing itself.
 */
package app.booking.promo;

import com.privovik.squire.screens.booking_flow_v3.cart.promo.BookingPromoCodeFragment;

import kotlin.jvm.internal.Intrinsics;

import toothpick.config.Module;

public final class PromoModule extends Module {

   public PromoModule(BookingPromoCodeFragment fragment) {
      Intrinsics.checkNotNullParameter(fragment, "fragment");
   }
}
