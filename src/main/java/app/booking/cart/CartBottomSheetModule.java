/*
 * A Toothpick module for the cart bottom sheet, constructed from its fragment.
 */
package app.booking.cart;

import com.privovik.squire.screens.booking_flow_v3.cart.BookingCartBottomSheetFragment;

import toothpick.config.Module;

public final class CartBottomSheetModule extends Module {
    public CartBottomSheetModule(BookingCartBottomSheetFragment fragment) {
    }
}
