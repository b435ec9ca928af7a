/*
 * Stateless function reached through INSTANCE: it casts the argument to BookingFlow.Deps and
 * returns that object's router, and any argument that is not Deps throws ClassCastException.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsFieldBProvider extends Lambda implements Function1 {
    public static final DepsFieldBProvider INSTANCE = new DepsFieldBProvider();

    @Override
    public final Object invoke(Object o) {
        BookingFlow.Deps deps = (BookingFlow.Deps) o;
        return deps.getRouter();
    }

    public DepsFieldBProvider() {
        super(1);
    }
}
