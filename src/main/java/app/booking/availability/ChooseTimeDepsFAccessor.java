/*
 * Singleton one-argument function that takes a BookingChooseTimeSelection.Deps and returns its
 * availability times repository.
 */
package app.booking.availability;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeDepsFAccessor extends Lambda implements Function1 {
    public static final ChooseTimeDepsFAccessor instance = new ChooseTimeDepsFAccessor();

    public ChooseTimeDepsFAccessor() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Deps argument fails here with ClassCastException; null passes the cast and is
        // rejected by the following check.
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.getAvailabilityTimesRepository();
    }
}
