/*
 * Singleton one-argument function that takes a BookingChooseTimeSelection.Deps and returns a Pair:
 * the alert shower inputs first, the error delegate second.
 */
package app.booking.availability;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeDepsAlertsAccessor extends Lambda implements Function1 {
    public static final ChooseTimeDepsAlertsAccessor instance = new ChooseTimeDepsAlertsAccessor();

    public ChooseTimeDepsAlertsAccessor() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // An argument that is not a Deps fails here with ClassCastException; a null argument
        // passes the cast and is rejected by the next check.
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return new Pair(deps.getAlertShowerInputs(), deps.getErrorDelegate());
    }
}
