/*
 * One shared stateless instance that reads the router out of a BookingFlow.Deps argument; an
 * argument of another type fails the cast with ClassCastException.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsFieldBReader extends Lambda implements Function1 {
    public static final DepsFieldBReader INSTANCE = new DepsFieldBReader();

    @Override
    public final Object invoke(Object o) {
        BookingFlow.Deps deps = (BookingFlow.Deps) o;
        return deps.getRouter();
    }

    public DepsFieldBReader() {
        super(1);
    }
}
