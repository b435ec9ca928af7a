/*
 * Zero-argument action that hands the state captured at construction, together with an empty set,
 * to a helper and returns its result. Any state change made after construction is not seen.
 */
package app.booking.chooselocation2;

import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$State;

public final class ReturnStateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public final BookingChooseLocation$State state;

  public ReturnStateAction(BookingChooseLocation$State bookingChooseLocation$State) {
    super(0);
    this.state = bookingChooseLocation$State;
  }

  @Override
  public final Object invoke() {
    return c10.c_2.F(this.state, kotlin.collections.EmptySet.INSTANCE);
  }
}
