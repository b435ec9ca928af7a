/*
 * Stateless shared function that returns a copy of a BookingInfo with only its seventh field set
 * to null, the slot ApplyPaymentMethod fills with the payment method. Mask 63 (binary 0111111)
 * leaves only bit 6 clear.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearBookingInfoFields extends Lambda implements Function1 {
    public static final ClearBookingInfoFields INSTANCE = new ClearBookingInfoFields();

    @Override
    public final Object invoke(Object o) {
        BookingInfo info = (BookingInfo) o;
        // Fields whose mask bit is set keep their current value
        return BookingInfo.copy(info, null, false, null, false, null, null, null, 63);
    }

    public ClearBookingInfoFields() {
        super(1);
    }
}
