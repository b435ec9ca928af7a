/*
 * Builds a function that updates a BookingInfo with a cart's price information, an order selection
 * and an enabled flag. All three are captured at construction, so invoke only needs the current
 * BookingInfo.
 */
package app.booking.functions;

import com.privovik.squire.data.features.cart.CartInfo;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingOrderSelection;
import com.privovik.squire.screens.booking_flow_v3.booking.data.PriceInformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplyCartPriceInfo extends Lambda implements Function1 {
    public final CartInfo cartInfo;
    public final BookingOrderSelection selection;
    public final boolean enabled;

    @Override
    public final Object invoke(Object o) {
        BookingInfo info = (BookingInfo) o;
        // Mask 114 is binary 1110010, so bits 0, 2 and 3 are clear: the selection, price
        // information and enabled flag are replaced, and the false at position 1 and the three
        // nulls are ignored because their bits are set.
        PriceInformation priceInformation = cartInfo.priceInformation;
        // Fields whose mask bit is set keep their current value
        return BookingInfo.copy(info, selection, false, priceInformation, enabled, null, null, null, 114);
    }

    public ApplyCartPriceInfo(CartInfo cartInfo, BookingOrderSelection selection, boolean enabled) {
        super(1);
        this.cartInfo = cartInfo;
        this.selection = selection;
        this.enabled = enabled;
    }
}
