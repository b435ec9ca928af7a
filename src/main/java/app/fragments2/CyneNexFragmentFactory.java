package app.fragments2;

import androidx.fragment.app.t_2;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.BookingChooseCyneNexFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_barber.unlock.data.BookingChooseCyneNexArgs;
import vp.d_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the barber unlock fragment carrying the args given to the constructor.
 */
public final class CyneNexFragmentFactory implements d_2 {
  public final BookingChooseCyneNexArgs args;

  public CyneNexFragmentFactory(BookingChooseCyneNexArgs bookingChooseCyneNexArgs) {
    this.args = bookingChooseCyneNexArgs;
  }

  @Override // vp.d_2
  public final Object c(Object obj) {
    BookingChooseCyneNexArgs bookingChooseCyneNexArgs = this.args;
    t_2 input = (t_2) obj;
    // The same args object is passed to every fragment built by this factory.
    Intrinsics.checkNotNullParameter(bookingChooseCyneNexArgs, "$args");
    BookingChooseCyneNexFragment.Companion.getClass();
    BookingChooseCyneNexFragment bookingChooseCyneNexFragment = new BookingChooseCyneNexFragment();
    // Index 0 picks the property reference handed to the delegate with the args.
    bookingChooseCyneNexFragment.unlockArgsProperty.setValue(bookingChooseCyneNexFragment, BookingChooseCyneNexFragment.delegatedProperties[0], bookingChooseCyneNexArgs);
    return bookingChooseCyneNexFragment;
  }
}
