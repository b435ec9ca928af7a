/*
 * Singleton one-argument function that extracts the alert shower inputs from a
 * BookingChooseTimeSelection.Deps.
 */
package app.booking.availability;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeDepsDAccessorR extends Lambda implements Function1 {
    public static final ChooseTimeDepsDAccessorR instance = new ChooseTimeDepsDAccessorR();

    public ChooseTimeDepsDAccessorR() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        // The getter is called afresh on each invocation, so the result reflects whatever the Deps
        // holds at that moment.
        return deps.getAlertShowerInputs();
    }
}
