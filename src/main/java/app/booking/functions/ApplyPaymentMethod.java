/*
 * Returns a function that takes a chosen PaymentMethod and produces a copy of the captured state's
 * BookingInfo that carries that method and the customer info from an in-progress confirmation.
 */
package app.booking.functions;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;
import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingInfo;
import com.privovik.squire.screens.booking_flow_v3.booking.data.PaymentMethod;
import com.privovik.squire.screens.booking_flow_v3.confirm.BookingConfirmFlow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ApplyPaymentMethod extends Lambda implements Function1 {
    public final BookingFlow.State state;
    public final BookingConfirmFlow.ConfirmState confirmState;

    @Override
    public final Object invoke(Object o) {
        // The BookingInfo copied is the captured state's, not anything passed to invoke. Mask 31
        // (binary 0011111) clears only bits 5 and 6, so only customer info and payment method
        // change. The cast of confirmState runs on each call, so a confirm state other than
        // ConfirmationInProgress throws ClassCastException at invoke time, not at construction.
        PaymentMethod paymentMethod = (PaymentMethod) o;
        // Fields whose mask bit is set keep their current value
        return BookingInfo.copy(state.bookingInfo, null, false, null, false, null,
                ((BookingConfirmFlow.ConfirmState.ConfirmationInProgress) confirmState).customerInfo, paymentMethod,
                31);
    }

    public ApplyPaymentMethod(BookingFlow.State state, BookingConfirmFlow.ConfirmState confirmState) {
        super(1);
        this.state = state;
        this.confirmState = confirmState;
    }
}
