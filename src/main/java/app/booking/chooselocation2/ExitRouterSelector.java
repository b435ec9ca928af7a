package app.booking.chooselocation2;

import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$Deps;

public final class ExitRouterSelector extends wy.l_2 implements vy.l_2 {
  public static final ExitRouterSelector INSTANCE = new ExitRouterSelector();

  public ExitRouterSelector() {
    super(1);
  }

  @Override
  public final Object invoke(Object obj) {
    BookingChooseLocation$Deps bookingChooseLocation$Deps = (BookingChooseLocation$Deps) obj;
    wy.j_2.f(bookingChooseLocation$Deps, "$this$$receiver");
    return bookingChooseLocation$Deps.router;
  }
}
