package app.booking.chooselocation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;

import wy.j_2;
import wy.l_2;

/**
 * Returns the toolbarInputs field of the deps passed in; a non-Deps argument throws
 * ClassCastException.
 */
public final class DepsSecondGetter extends l_2 implements vy.l_2 {
    public static final DepsSecondGetter INSTANCE = new DepsSecondGetter();

    public DepsSecondGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BookingChooseLocationFlow.Deps $this$$receiver = (BookingChooseLocationFlow.Deps) obj;
        j_2.f($this$$receiver, "$this$$receiver");
        return $this$$receiver.toolbarInputs;
    }
}
