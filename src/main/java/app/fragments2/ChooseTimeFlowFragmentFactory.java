/*
 * Creates the choose-time flow screen through the screen-factory interface from args fixed at
 * construction. create verifies that those args are non-null, builds a new screen and sets the
 * args on it before returning. No screen leaves this method without args.
 */
package app.fragments2;

import androidx.fragment.app.FragmentFactory;
import app.booking.chooseTime.ChooseTimeFlowScreen;
import com.privovik.squire.screens.booking_flow_v3.choose_time.data.BookingChooseTimeFlowArgs;
import app.screens.ScreenFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseTimeFlowFragmentFactory implements ScreenFactory {
  /**
   * Captured once; every create call passes this same object.
   */
  public final BookingChooseTimeFlowArgs args;

  public ChooseTimeFlowFragmentFactory(BookingChooseTimeFlowArgs bookingChooseTimeFlowArgs) {
    this.args = bookingChooseTimeFlowArgs;
  }

  @Override // vp.d_2
  public final Object create(Object obj) {
    BookingChooseTimeFlowArgs bookingChooseTimeFlowArgs = this.args;
    FragmentFactory input = (FragmentFactory) obj;
    Intrinsics.checkNotNullParameter(bookingChooseTimeFlowArgs, "$args");
    ChooseTimeFlowScreen.Companion.getClass();
    ChooseTimeFlowScreen chooseTimeFlowScreen = new ChooseTimeFlowScreen();
    // The args go into the screen's arguments.
    chooseTimeFlowScreen.setChooseTimeArgs(bookingChooseTimeFlowArgs);
    return chooseTimeFlowScreen;
  }
}
