/*
 * Function1 that takes a choose-barber flow Deps and returns its router. The shared INSTANCE holds
 * no state, so it can be reused freely.
 */
package booking.barber;

import com.privovik.squire.screens.booking_flow_v3.choose_barber.BookingChooseBarberFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DepsEffectsSelector extends Lambda implements Function1 {
    public static final DepsEffectsSelector INSTANCE = new DepsEffectsSelector();

    public DepsEffectsSelector() {
        // The 1 given to Lambda is the function's arity, matching its single Deps argument.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BookingChooseBarberFlow.Deps deps = (BookingChooseBarberFlow.Deps) obj;
        return deps.getRouter();
    }
}
