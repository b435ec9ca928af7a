/*
 * Stateless shared function that casts its argument to BookingFlow.Deps and returns the overlay
 * router, not the router that the DepsFieldB functions return.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsFieldCGetter extends Lambda implements Function1 {
    public static final DepsFieldCGetter INSTANCE = new DepsFieldCGetter();

    @Override
    public final Object invoke(Object o) {
        BookingFlow.Deps deps = (BookingFlow.Deps) o;
        return deps.getOverlayRouter();
    }

    public DepsFieldCGetter() {
        super(1);
    }
}
