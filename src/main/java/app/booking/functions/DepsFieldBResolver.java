/*
 * Stateless function whose INSTANCE casts its single argument to BookingFlow.Deps and returns the
 * router held there; a non-Deps argument throws ClassCastException at the cast.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsFieldBResolver extends Lambda implements Function1 {
    public static final DepsFieldBResolver INSTANCE = new DepsFieldBResolver();

    @Override
    public final Object invoke(Object o) {
        BookingFlow.Deps deps = (BookingFlow.Deps) o;
        return deps.getRouter();
    }

    public DepsFieldBResolver() {
        super(1);
    }
}
