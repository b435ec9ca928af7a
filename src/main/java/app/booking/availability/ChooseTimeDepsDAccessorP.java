/*
 * Singleton one-argument function mapping a BookingChooseTimeSelection.Deps to its alert shower
 * inputs, with no other work done.
 */
package app.booking.availability;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeDepsDAccessorP extends Lambda implements Function1 {
    /**
     * Shared instance; invoke holds no state, so the same object can be reused for every call.
     */
    public static final ChooseTimeDepsDAccessorP instance = new ChooseTimeDepsDAccessorP();

    public ChooseTimeDepsDAccessorP() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.getAlertShowerInputs();
    }
}
