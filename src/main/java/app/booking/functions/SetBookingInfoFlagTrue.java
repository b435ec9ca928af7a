/*
 * Stateless shared function that returns a BookingInfo copy whose enabled flag, the fourth field
 * that ApplyCartPriceInfo also sets, becomes true. Mask 119 (binary 1110111) clears only bit 3, so
 * every other field is kept.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetBookingInfoFlagTrue extends Lambda implements Function1 {
    public static final SetBookingInfoFlagTrue INSTANCE = new SetBookingInfoFlagTrue();

    @Override
    public final Object invoke(Object o) {
        BookingInfo info = (BookingInfo) o;
        // Fields whose mask bit is set keep their current value
        return BookingInfo.copy(info, null, false, null, true, null, null, null, 119);
    }

    public SetBookingInfoFlagTrue() {
        super(1);
    }
}
