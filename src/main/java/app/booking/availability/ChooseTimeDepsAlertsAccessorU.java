/*
 * Singleton one-argument function that pulls the alert shower inputs and the error delegate out of
 * a BookingChooseTimeSelection.Deps and returns them as one Pair.
 */
package app.booking.availability;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeDepsAlertsAccessorU extends Lambda implements Function1 {
    public static final ChooseTimeDepsAlertsAccessorU instance = new ChooseTimeDepsAlertsAccessorU();

    public ChooseTimeDepsAlertsAccessorU() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        // Both getters are called on each invocation; nothing is cached between calls.
        return new Pair(deps.getAlertShowerInputs(), deps.getErrorDelegate());
    }
}
