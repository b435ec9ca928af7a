/*
 * Stateless shared function that returns a copy of a BookingInfo with both of its boolean fields
 * reset to false. Mask 117 (binary 1110101) clears only bits 1 and 3, the two positions that
 * receive false.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearBookingInfoOrder extends Lambda implements Function1 {
    public static final ClearBookingInfoOrder INSTANCE = new ClearBookingInfoOrder();

    @Override
    public final Object invoke(Object o) {
        BookingInfo info = (BookingInfo) o;
        // Fields whose mask bit is set keep their current value
        return BookingInfo.copy(info, null, false, null, false, null, null, null, 117);
    }

    public ClearBookingInfoOrder() {
        super(1);
    }
}
