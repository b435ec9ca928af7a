/*
 * A single shared function that takes the choose-location flow's dependencies and returns their
 * current screen input.
 */
package app.booking.chooselocation;

import com.privovik.squire.screens.booking_flow_v3.choose_location.flow.BookingChooseLocationFlow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepsThirdGetter extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final DepsThirdGetter INSTANCE = new DepsThirdGetter();

    public DepsThirdGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not a Deps fails this cast with ClassCastException; null fails the
        // not-null check below with an exception before getCurrentScreenInput is reached.
        BookingChooseLocationFlow.Deps $this$$receiver = (BookingChooseLocationFlow.Deps) obj;
        Intrinsics.checkNotNullParameter($this$$receiver, "$this$$receiver");
        return $this$$receiver.getCurrentScreenInput();
    }
}
