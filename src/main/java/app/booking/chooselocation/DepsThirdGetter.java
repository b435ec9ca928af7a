package app.booking.chooselocation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;

import wy.j_2;
import wy.l_2;

/**
 * Returns the currentScreenInput field of the deps passed in; a non-Deps argument throws
 * ClassCastException.
 */
public final class DepsThirdGetter extends l_2 implements vy.l_2 {
    public static final DepsThirdGetter INSTANCE = new DepsThirdGetter();

    public DepsThirdGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BookingChooseLocationFlow.Deps $this$$receiver = (BookingChooseLocationFlow.Deps) obj;
        j_2.f($this$$receiver, "$this$$receiver");
        return $this$$receiver.currentScreenInput;
    }
}
