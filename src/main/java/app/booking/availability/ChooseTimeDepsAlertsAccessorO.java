/*
 * Singleton one-argument function that returns a Pair of the alert shower inputs and the error
 * delegate taken from a BookingChooseTimeSelection.Deps.
 */
package app.booking.availability;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeDepsAlertsAccessorO extends Lambda implements Function1 {
    /**
     * One shared instance is enough because invoke keeps no state and reads nothing but its
     * argument.
     */
    public static final ChooseTimeDepsAlertsAccessorO instance = new ChooseTimeDepsAlertsAccessorO();

    public ChooseTimeDepsAlertsAccessorO() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return new Pair(deps.getAlertShowerInputs(), deps.getErrorDelegate());
    }
}
