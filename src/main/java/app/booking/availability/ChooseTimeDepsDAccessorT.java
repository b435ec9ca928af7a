/*
 * Singleton one-argument function returning the alert shower inputs of a
 * BookingChooseTimeSelection.Deps.
 */
package app.booking.availability;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeDepsDAccessorT extends Lambda implements Function1 {
    public static final ChooseTimeDepsDAccessorT instance = new ChooseTimeDepsDAccessorT();

    public ChooseTimeDepsDAccessorT() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        // Nothing is cached; every call reads the inputs from the Deps it is given.
        return deps.getAlertShowerInputs();
    }
}
