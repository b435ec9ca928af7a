/*
 * Builds the about-location booking screen from args handed in at call time. The shared instance
 * is a one-argument Kotlin function: invoke casts its input, rejects null, and passes the args to
 * a new BookingAboutLocationFragment.
 */
package app.fragments2;

import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocationFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs;
import kotlin.jvm.internal.Intrinsics;

public final class AboutLocationFragmentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * Stateless, because invoke reads no fields, so one shared instance can serve repeated calls.
   */
  public static final AboutLocationFragmentFactory INSTANCE = new AboutLocationFragmentFactory();

  public AboutLocationFragmentFactory() {
    super(1);
  }

  @Override // vy.l_2
  public final Object invoke(Object obj) {
    BookingAboutLocationArgs bookingAboutLocationArgs = (BookingAboutLocationArgs) obj;
    Intrinsics.checkNotNullParameter(bookingAboutLocationArgs, "it");
    BookingAboutLocationFragment.Companion.getClass();
    BookingAboutLocationFragment bookingAboutLocationFragment = new BookingAboutLocationFragment();
    bookingAboutLocationFragment.setAboutLocationArgs(bookingAboutLocationArgs);
    return bookingAboutLocationFragment;
  }
}
