/*
 * Singleton one-argument function that returns the alert shower inputs held by a
 * BookingChooseTimeSelection.Deps.
 */
package app.booking.availability;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeDepsDAccessor extends Lambda implements Function1 {
    public static final ChooseTimeDepsDAccessor instance = new ChooseTimeDepsDAccessor();

    public ChooseTimeDepsDAccessor() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A wrong argument type fails the cast with ClassCastException; null passes it and is then
        // rejected by the not-null check.
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.getAlertShowerInputs();
    }
}
