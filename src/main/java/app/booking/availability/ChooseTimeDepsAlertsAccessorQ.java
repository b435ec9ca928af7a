/*
 * Singleton one-argument function mapping a BookingChooseTimeSelection.Deps to a Pair holding its
 * alert shower inputs and its error delegate.
 */
package app.booking.availability;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeDepsAlertsAccessorQ extends Lambda implements Function1 {
    public static final ChooseTimeDepsAlertsAccessorQ instance = new ChooseTimeDepsAlertsAccessorQ();

    public ChooseTimeDepsAlertsAccessorQ() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast comes before the null check, so a wrong type fails with ClassCastException and
        // only null reaches the check below.
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return new Pair(deps.getAlertShowerInputs(), deps.getErrorDelegate());
    }
}
