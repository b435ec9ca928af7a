/*
 * Single-instance function with no state that treats its argument as a BookingFlow.Deps and
 * returns its router, throwing ClassCastException for any other type.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsFieldBLookup extends Lambda implements Function1 {
    public static final DepsFieldBLookup INSTANCE = new DepsFieldBLookup();

    @Override
    public final Object invoke(Object o) {
        BookingFlow.Deps deps = (BookingFlow.Deps) o;
        return deps.getRouter();
    }

    public DepsFieldBLookup() {
        super(1);
    }
}
