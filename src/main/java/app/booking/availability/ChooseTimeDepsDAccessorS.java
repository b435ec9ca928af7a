/*
 * Singleton one-argument function that takes a BookingChooseTimeSelection.Deps and hands back its
 * alert shower inputs.
 */
package app.booking.availability;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeDepsDAccessorS extends Lambda implements Function1 {
    public static final ChooseTimeDepsDAccessorS instance = new ChooseTimeDepsDAccessorS();

    public ChooseTimeDepsDAccessorS() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast runs first: a wrong type throws ClassCastException here, and only null gets as
        // far as the not-null check.
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.getAlertShowerInputs();
    }
}
