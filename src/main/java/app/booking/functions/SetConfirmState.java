/*
 * Captures a confirm state and returns a function that copies a BookingInfo, taking the customer
 * info and payment method from a successful confirmation.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetConfirmState extends Lambda implements Function1 {
    public final BookingConfirmFlow.ConfirmState confirmState;

    @Override
    public final Object invoke(Object o) {
        BookingInfo info = (BookingInfo) o;
        // Mask 31 clears only bits 5 and 6, so only those two fields change. confirmState must be
        // ConfirmationSucceeded, or this cast throws ClassCastException on every call.
        BookingConfirmFlow.ConfirmState.ConfirmationSucceeded succeeded =
                (BookingConfirmFlow.ConfirmState.ConfirmationSucceeded) this.confirmState;
        // Fields whose mask bit is set keep their current value
        return BookingInfo.copy(info, null, false, null, false, null, succeeded.customerInfo, succeeded.paymentMethod,
                31);
    }

    public SetConfirmState(BookingConfirmFlow.ConfirmState confirmState) {
        super(1);
        this.confirmState = confirmState;
    }
}
