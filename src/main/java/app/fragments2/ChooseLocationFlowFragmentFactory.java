/*
 * Starts the choose-location booking flow: create builds a new ChooseLocationFlow and sets on it
 * the args captured at construction. The null check runs on every create call rather than in the
 * constructor. Null args are therefore accepted when the factory is built and rejected only when
 * the screen is made.
 */
package app.fragments2;

import androidx.fragment.app.FragmentFactory;
import app.booking.chooselocation.ChooseLocationFlow;
import com.privovik.squire.screens.booking_flow_v3.choose_location.data.BookingChooseLocationFlowArgs;
import app.screens.ScreenFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseLocationFlowFragmentFactory implements ScreenFactory {
  public final BookingChooseLocationFlowArgs args;

  public ChooseLocationFlowFragmentFactory(BookingChooseLocationFlowArgs bookingChooseLocationFlowArgs) {
    this.args = bookingChooseLocationFlowArgs;
  }

  @Override // vp.d_2
  public final Object create(Object obj) {
    FragmentFactory input = (FragmentFactory) obj;
    ChooseLocationFlow.Companion companion = ChooseLocationFlow.Companion;
    BookingChooseLocationFlowArgs bookingChooseLocationFlowArgs = this.args;
    companion.getClass();
    Intrinsics.checkNotNullParameter(bookingChooseLocationFlowArgs, "args");
    ChooseLocationFlow chooseLocationFlow = new ChooseLocationFlow();
    chooseLocationFlow.setArgs(bookingChooseLocationFlowArgs);
    return chooseLocationFlow;
  }
}
