/*
 * Singleton one-argument function that reads the availability times repository from a
 * BookingChooseTimeSelection.Deps and returns it unchanged.
 */
package app.booking.availability;

import com.privovik.squire.screens.booking_flow_v3.choose_time.selection.BookingChooseTimeSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseTimeDepsBAccessor extends Lambda implements Function1 {
    public static final ChooseTimeDepsBAccessor instance = new ChooseTimeDepsBAccessor();

    public ChooseTimeDepsBAccessor() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-Deps argument fails this cast with ClassCastException, while null passes it and is
        // rejected by the not-null check below.
        BookingChooseTimeSelection.Deps deps = (BookingChooseTimeSelection.Deps) obj;
        Intrinsics.checkNotNullParameter(deps, "$this$$receiver");
        return deps.getAvailabilityTimesRepository();
    }
}
