/*
 * Captures a BookingOrderSelection and returns a function that puts it into a BookingInfo copy,
 * replacing only the first field. Mask 126 (binary 1111110) clears bit 0 alone, so unlike
 * ApplyCartPriceInfo the price information and flags are kept.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetOrderSelectionInfo extends Lambda implements Function1 {
    public final BookingOrderSelection selection;

    @Override
    public final Object invoke(Object o) {
        BookingInfo info = (BookingInfo) o;
        // Fields whose mask bit is set keep their current value
        return BookingInfo.copy(info, selection, false, null, false, null, null, null, 126);
    }

    public SetOrderSelectionInfo(BookingOrderSelection selection) {
        super(1);
        this.selection = selection;
    }
}
