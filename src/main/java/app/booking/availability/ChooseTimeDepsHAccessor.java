/*
 * Singleton one-argument function that returns the router held by a
 * BookingChooseTimeSelection.Deps.
 */
package app.booking.availability;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeDepsHAccessor extends Lambda implements Function1 {
    public static final ChooseTimeDepsHAccessor instance = new ChooseTimeDepsHAccessor();

    public ChooseTimeDepsHAccessor() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a wrong type; a null argument is caught by the
        // check that follows.
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.getRouter();
    }
}
