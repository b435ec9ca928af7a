/*
 * Stateless shared function that returns a BookingOrderSelection copy with its fourth field set to
 * null, the field SetBarberSelection fills with selected services. Mask 2039 is 2047 minus 8, so
 * only bit 3 is clear.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetOrderSelection extends Lambda implements Function1 {
    public static final ResetOrderSelection INSTANCE = new ResetOrderSelection();

    @Override
    public final Object invoke(Object o) {
        BookingOrderSelection selection = (BookingOrderSelection) o;
        // Fields whose mask bit is set keep their current value
        return BookingOrderSelection.copy(selection, null, null, null, null, null, null, null, null, null, null, null,
                2039);
    }

    public ResetOrderSelection() {
        super(1);
    }
}
