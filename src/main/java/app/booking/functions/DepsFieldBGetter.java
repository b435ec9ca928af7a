/*
 * Stateless function, used through its single INSTANCE, that casts its argument to
 * BookingFlow.Deps and returns its router; any other argument type throws ClassCastException.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsFieldBGetter extends Lambda implements Function1 {
    public static final DepsFieldBGetter INSTANCE = new DepsFieldBGetter();

    @Override
    public final Object invoke(Object o) {
        BookingFlow.Deps deps = (BookingFlow.Deps) o;
        return deps.getRouter();
    }

    public DepsFieldBGetter() {
        super(1);
    }
}
