/*
 * Stateless shared function that returns a BookingOrderSelection copy with zero-based fields 4 to
 * 7, 9 and 10 set to null. Mask 271 is 256 plus 15, so only bits 0 to 3 and 8 stay set, a wider
 * reset than ResetOrderSelectionAlt.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetOrderTimeSelection extends Lambda implements Function1 {
    public static final ResetOrderTimeSelection INSTANCE = new ResetOrderTimeSelection();

    @Override
    public final Object invoke(Object o) {
        BookingOrderSelection selection = (BookingOrderSelection) o;
        // Fields whose mask bit is set keep their current value
        return BookingOrderSelection.copy(selection, null, null, null, null, null, null, null, null, null, null, null,
                271);
    }

    public ResetOrderTimeSelection() {
        super(1);
    }
}
