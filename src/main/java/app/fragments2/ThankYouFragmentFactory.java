/*
 * Produces the booking thank-you fragment as a one-argument Kotlin function. invoke null-checks
 * its argument, then gives the new fragment the args stored at construction, which must also be
 * non-null. The same args object goes to every fragment it makes.
 */
package app.fragments2;

import com.privovik.squire.screens.booking_flow_v3.thank_you.BookingThankYouFragment;
import com.privovik.squire.screens.booking_flow_v3.thank_you.data.BookingThankYouArgs;
import kotlin.jvm.internal.Intrinsics;

public final class ThankYouFragmentFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  /**
   * Fixed at construction; these are the only args any fragment from this factory receives.
   */
  public final BookingThankYouArgs args;

  public ThankYouFragmentFactory(BookingThankYouArgs bookingThankYouArgs) {
    super(1);
    this.args = bookingThankYouArgs;
  }

  @Override // vy.l_2
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((BookingThankYouArgs) obj, "it");
    BookingThankYouFragment.Companion companion = BookingThankYouFragment.Companion;
    BookingThankYouArgs bookingThankYouArgs = this.args;
    companion.getClass();
    Intrinsics.checkNotNullParameter(bookingThankYouArgs, "bookingThankYouArgs");
    BookingThankYouFragment fragment = new BookingThankYouFragment();
    fragment.setBookingThankYouArgs(bookingThankYouArgs);
    return fragment;
  }
}
