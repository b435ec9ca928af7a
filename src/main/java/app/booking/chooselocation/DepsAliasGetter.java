/*
 * A single shared function that takes the choose-location flow's dependencies and returns their
 * router. It does nothing else.
 */
package app.booking.chooselocation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsAliasGetter extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final DepsAliasGetter INSTANCE = new DepsAliasGetter();

    public DepsAliasGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not a Deps fails this cast with ClassCastException; a null one fails the
        // not-null check on the next line with an exception.
        BookingChooseLocationFlow.Deps $this$$receiver = (BookingChooseLocationFlow.Deps) obj;
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        return $this$$receiver.getRouter();
    }
}
