package app.booking.chooselocation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;

import wy.j_2;
import wy.l_2;

/**
 * Returns the router field of the deps; DepsAliasGetter returns the very same field.
 */
public final class DepsPrimaryGetter extends l_2 implements vy.l_2 {
    public static final DepsPrimaryGetter INSTANCE = new DepsPrimaryGetter();

    public DepsPrimaryGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BookingChooseLocationFlow.Deps $this$$receiver = (BookingChooseLocationFlow.Deps) obj;
        j_2.f($this$$receiver, "$this$$receiver");
        return $this$$receiver.router;
    }
}
