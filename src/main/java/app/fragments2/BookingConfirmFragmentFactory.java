/*
 * Creates the booking confirmation fragment through the screen-factory interface, using args
 * captured at construction. create checks that the captured args are non-null. A factory built
 * with null args is therefore accepted, and fails only when a screen is requested.
 */
package app.fragments2;

import androidx.fragment.app.FragmentFactory;
import app.bookingconfirm.BookingConfirmFragment2;
import com.privovik.squire.screens.booking_flow_v3.confirm.main.data.BookingConfirmArgs;
import app.screens.ScreenFactory;
import kotlin.jvm.internal.Intrinsics;

public final class BookingConfirmFragmentFactory implements ScreenFactory {
  public final BookingConfirmArgs args;

  public BookingConfirmFragmentFactory(BookingConfirmArgs bookingConfirmArgs) {
    this.args = bookingConfirmArgs;
  }

  @Override // vp.d_2
  public final Object create(Object obj) {
    BookingConfirmFragment2 fragment;
    BookingConfirmArgs bookingConfirmArgs = this.args;
    FragmentFactory input = (FragmentFactory) obj;
    Intrinsics.checkNotNullParameter(bookingConfirmArgs, "$args");
    BookingConfirmFragment2.Companion.getClass();
    fragment = new BookingConfirmFragment2();
    // Every fragment from this factory gets the same args object.
    fragment.setArgs(bookingConfirmArgs);
    return fragment;
  }
}
