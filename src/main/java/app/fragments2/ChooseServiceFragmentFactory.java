/*
 * Supplies the choose-service booking fragment through the screen-factory interface. Each create
 * call rejects null captured args before any fragment is built. It then makes a new fragment and
 * stores those args on it through setChooseServiceArgs. The factory keeps no other state, so
 * repeated calls differ only in the fragment instance.
 */
package app.fragments2;

import androidx.fragment.app.FragmentFactory;
import app.booking.chooseservice.BookingChooseServiceFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_service.data.BookingChooseServiceArgs;
import app.screens.ScreenFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseServiceFragmentFactory implements ScreenFactory {
  public final BookingChooseServiceArgs args;

  public ChooseServiceFragmentFactory(BookingChooseServiceArgs bookingChooseServiceArgs) {
    this.args = bookingChooseServiceArgs;
  }

  @Override // vp.d_2
  public final Object create(Object obj) {
    BookingChooseServiceFragment fragment;
    FragmentFactory input = (FragmentFactory) obj;
    BookingChooseServiceFragment.Companion companion = BookingChooseServiceFragment.Companion;
    BookingChooseServiceArgs bookingChooseServiceArgs = this.args;
    Intrinsics.checkNotNullParameter(bookingChooseServiceArgs, "chooseServiceArgs");
    companion.getClass();
    fragment = new BookingChooseServiceFragment();
    fragment.setChooseServiceArgs(bookingChooseServiceArgs);
    return fragment;
  }
}
