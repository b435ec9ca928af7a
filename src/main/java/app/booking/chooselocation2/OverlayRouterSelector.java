/*
 * Returns the overlay router from the choose-location dependencies, unlike the selectors here that
 * return the main router; null dependencies fail the check first.
 */
package app.booking.chooselocation2;

import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation;

public final class OverlayRouterSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public static final OverlayRouterSelector INSTANCE = new OverlayRouterSelector();

  public OverlayRouterSelector() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    BookingChooseLocation.Deps bookingChooseLocation$Deps = (BookingChooseLocation.Deps) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookingChooseLocation$Deps, "$this$$receiver");
    return bookingChooseLocation$Deps.getOverlayRouter();
  }
}
