/*
 * Stateless shared function that returns the router of the BookingFlow.Deps it is given; arguments
 * of any other type throw ClassCastException when cast.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsFieldBSource extends Lambda implements Function1 {
    public static final DepsFieldBSource INSTANCE = new DepsFieldBSource();

    @Override
    public final Object invoke(Object o) {
        BookingFlow.Deps deps = (BookingFlow.Deps) o;
        return deps.getRouter();
    }

    public DepsFieldBSource() {
        super(1);
    }
}
