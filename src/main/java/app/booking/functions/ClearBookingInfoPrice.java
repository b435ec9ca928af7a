/*
 * Stateless shared function that returns a BookingInfo copy with its price information set to null
 * and its enabled flag set to false. Mask 115 (binary 1110011) clears only bits 2 and 3.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearBookingInfoPrice extends Lambda implements Function1 {
    public static final ClearBookingInfoPrice INSTANCE = new ClearBookingInfoPrice();

    @Override
    public final Object invoke(Object o) {
        BookingInfo info = (BookingInfo) o;
        // Fields whose mask bit is set keep their current value
        return BookingInfo.copy(info, null, false, null, false, null, null, null, 115);
    }

    public ClearBookingInfoPrice() {
        super(1);
    }
}
