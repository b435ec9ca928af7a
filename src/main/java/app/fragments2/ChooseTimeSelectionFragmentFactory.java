/*
 * Builds the time-selection fragment of the booking flow behind the screen-factory interface. The
 * single field holds the args chosen at construction. create checks that they are non-null, makes
 * a new fragment, attaches the args with setChooseTimeSelectionArgs and returns it. Null args fail
 * at create time, before any fragment is instantiated.
 */
package app.fragments2;

import androidx.fragment.app.FragmentFactory;
import app.booking.availability.BookingChooseTimeFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.data.BookingChooseTimeSelectionArgs;
import app.screens.ScreenFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseTimeSelectionFragmentFactory implements ScreenFactory {
  public final BookingChooseTimeSelectionArgs args;

  public ChooseTimeSelectionFragmentFactory(BookingChooseTimeSelectionArgs bookingChooseTimeSelectionArgs) {
    this.args = bookingChooseTimeSelectionArgs;
  }

  @Override // vp.d_2
  public final Object create(Object obj) {
    BookingChooseTimeSelectionArgs bookingChooseTimeSelectionArgs = this.args;
    FragmentFactory input = (FragmentFactory) obj;
    Intrinsics.checkNotNullParameter(bookingChooseTimeSelectionArgs, "$args");
    BookingChooseTimeFragment.Companion.getClass();
    BookingChooseTimeFragment bookingChooseTimeFragment = new BookingChooseTimeFragment();
    bookingChooseTimeFragment.setChooseTimeSelectionArgs(bookingChooseTimeSelectionArgs);
    return bookingChooseTimeFragment;
  }
}
