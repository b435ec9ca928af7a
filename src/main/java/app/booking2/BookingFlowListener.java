/*
 * Passes each booking flow outcome unchanged to the root interactor's bookingOutputRelay, so the
 * root interactor handles results coming back from the booking screens.
 */
package app.booking2;

import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

public final class BookingFlowListener implements BookingFlow.Listener {
    public final RootInteractor this$0;

    public BookingFlowListener(RootInteractor rootInteractor) {
        this$0 = rootInteractor;
    }

    @Override
    public final void onOutcome(BookingFlow.Outcome output) {
        this$0.bookingOutputRelay.accept(output);
    }
}
