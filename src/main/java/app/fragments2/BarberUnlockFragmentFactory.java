/*
 * Builds the booking flow's barber-unlock fragment from the args given at construction; create
 * ignores its FragmentFactory argument and hands those args to each new fragment through
 * setUnlockArgs.
 */
package app.fragments2;

import androidx.fragment.app.FragmentFactory;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseBarberUnlockFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseBarberUnlockArgs;
import app.screens.ScreenFactory;
import kotlin.jvm.internal.Intrinsics;

public final class BarberUnlockFragmentFactory implements ScreenFactory {
  public final BookingChooseBarberUnlockArgs args;

  public BarberUnlockFragmentFactory(BookingChooseBarberUnlockArgs bookingChooseBarberUnlockArgs) {
    this.args = bookingChooseBarberUnlockArgs;
  }

  @Override // vp.d_2
  public final Object create(Object obj) {
    BookingChooseBarberUnlockArgs bookingChooseBarberUnlockArgs = this.args;
    FragmentFactory input = (FragmentFactory) obj;
    // Null args pass the constructor and fail only here, when a fragment is first made, with a
    // null-parameter exception.
    Intrinsics.checkNotNullParameter(bookingChooseBarberUnlockArgs, "$args");
    BookingChooseBarberUnlockFragment.Companion.getClass();
    BookingChooseBarberUnlockFragment bookingChooseBarberUnlockFragment = new BookingChooseBarberUnlockFragment();
    // Set before returning, so the fragment holds its args before any caller can add it.
    bookingChooseBarberUnlockFragment.setUnlockArgs(bookingChooseBarberUnlockArgs);
    return bookingChooseBarberUnlockFragment;
  }
}
