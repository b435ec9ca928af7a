/*
 * Shared stateless function that casts its argument to BookingFlow.Deps and returns the router
 * from it; passing anything other than Deps throws ClassCastException.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsFieldBHolder extends Lambda implements Function1 {
    public static final DepsFieldBHolder INSTANCE = new DepsFieldBHolder();

    @Override
    public final Object invoke(Object o) {
        BookingFlow.Deps deps = (BookingFlow.Deps) o;
        return deps.getRouter();
    }

    public DepsFieldBHolder() {
        super(1);
    }
}
