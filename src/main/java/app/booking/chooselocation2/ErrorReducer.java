/*
 * Turns a failure into an Update whose state is a copy of the state captured at construction,
 * carrying the error, with no effects. Any state change made after construction is not seen.
 */
package app.booking.chooselocation2;

import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation$State;

public final class ErrorReducer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final BookingChooseLocation$State state;

  public ErrorReducer(BookingChooseLocation$State bookingChooseLocation$State) {
    super(1);
    this.state = bookingChooseLocation$State;
  }

  @Override
  public final Object invoke(Object obj) {
    Throwable th2 = (Throwable) obj;
    // A null error fails here rather than being stored.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th2, "error");
    return new app.mvu.Update<>(BookingChooseLocation$State.copy$default(this.state, false, false, th2, null, null, false, null, null, 0, null, 8149), kotlin.collections.EmptySet.INSTANCE);
  }
}
