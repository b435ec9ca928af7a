package app.fragments2;

import androidx.fragment.app.FragmentFactory;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNexFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseCyneNexArgs;
import app.screens.ScreenFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the barber unlock fragment carrying the args given to the constructor.
 */
public final class CyneNexFragmentFactory implements ScreenFactory {
  public final BookingChooseCyneNexArgs args;

  public CyneNexFragmentFactory(BookingChooseCyneNexArgs bookingChooseCyneNexArgs) {
    this.args = bookingChooseCyneNexArgs;
  }

  @Override // vp.d_2
  public final Object create(Object obj) {
    BookingChooseCyneNexArgs bookingChooseCyneNexArgs = this.args;
    FragmentFactory input = (FragmentFactory) obj;
    // The same args object is passed to every fragment built by this factory.
    Intrinsics.checkNotNullParameter(bookingChooseCyneNexArgs, "$args");
    BookingChooseCyneNexFragment.Companion.getClass();
    BookingChooseCyneNexFragment bookingChooseCyneNexFragment = new BookingChooseCyneNexFragment();
    bookingChooseCyneNexFragment.setUnlockArgs(bookingChooseCyneNexArgs);
    return bookingChooseCyneNexFragment;
  }
}
