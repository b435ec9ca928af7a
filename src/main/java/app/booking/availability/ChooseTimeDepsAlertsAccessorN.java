/*
 * Singleton one-argument function that reads two collaborators from a
 * BookingChooseTimeSelection.Deps and returns them together as a Pair.
 */
package app.booking.availability;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeDepsAlertsAccessorN extends Lambda implements Function1 {
    public static final ChooseTimeDepsAlertsAccessorN instance = new ChooseTimeDepsAlertsAccessorN();

    public ChooseTimeDepsAlertsAccessorN() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        // A new Pair is built on every call, with the alert shower inputs as first and the error
        // delegate as second, so callers must read them in that order.
        return new Pair(deps.getAlertShowerInputs(), deps.getErrorDelegate());
    }
}
