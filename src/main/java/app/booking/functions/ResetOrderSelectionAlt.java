/*
 * Stateless shared function that returns a BookingOrderSelection copy with zero-based fields 4
 * through 7 set to null, which include the time choice and barber that SetTimeSlotSelection
 * writes. 1807 is 2047 minus 240, and 240 is bits 4 to 7.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetOrderSelectionAlt extends Lambda implements Function1 {
    public static final ResetOrderSelectionAlt INSTANCE = new ResetOrderSelectionAlt();

    @Override
    public final Object invoke(Object o) {
        BookingOrderSelection selection = (BookingOrderSelection) o;
        // Fields whose mask bit is set keep their current value
        return BookingOrderSelection.copy(selection, null, null, null, null, null, null, null, null, null, null, null,
                1807);
    }

    public ResetOrderSelectionAlt() {
        super(1);
    }
}
