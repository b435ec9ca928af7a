/*
 * Shared function without state that turns on the fourth BookingInfo field, the enabled flag, in a
 * copy. Mask 119 is binary 1110111, so bit 3 is the only one replaced and the result matches
 * SetBookingInfoFlagTrue.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetBookingInfoFlagTrueAlt extends Lambda implements Function1 {
    public static final SetBookingInfoFlagTrueAlt INSTANCE = new SetBookingInfoFlagTrueAlt();

    @Override
    public final Object invoke(Object o) {
        BookingInfo info = (BookingInfo) o;
        // Fields whose mask bit is set keep their current value
        return BookingInfo.copy(info, null, false, null, true, null, null, null, 119);
    }

    public SetBookingInfoFlagTrueAlt() {
        super(1);
    }
}
