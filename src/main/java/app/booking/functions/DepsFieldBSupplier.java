/*
 * Function kept as a single stateless INSTANCE: it casts the argument to BookingFlow.Deps and
 * returns the router from it, throwing ClassCastException for any other argument type.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsFieldBSupplier extends Lambda implements Function1 {
    public static final DepsFieldBSupplier INSTANCE = new DepsFieldBSupplier();

    @Override
    public final Object invoke(Object o) {
        BookingFlow.Deps deps = (BookingFlow.Deps) o;
        return deps.getRouter();
    }

    public DepsFieldBSupplier() {
        super(1);
    }
}
