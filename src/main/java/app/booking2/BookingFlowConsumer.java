package app.booking2;

import com.privovik.squire.data.auth.AuthorizationFeature;
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow;

import app.booking.BookingFlow2;
import io.reactivex.functions.Consumer;
import ui.mapflow.MapLocationFeature;

/**
 * {@code kind} 0: the booking flow's outcome, handed on to the main flow; kind 1: the 401
 * notifier, which signs the customer out.
 */
public final class BookingFlowConsumer implements Consumer<Object> {
    public final RootInteractor owner;
    public final int kind;

    public BookingFlowConsumer(RootInteractor owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        if (kind == 1) {
            owner.authFeature.accept(AuthorizationFeature.Action.LogoutAction.INSTANCE);
            return;
        }
        final BookingFlow.Outcome outcome = (BookingFlow.Outcome) value;
        if (outcome instanceof BookingFlow.Outcome.AppointmentBooked) {
            owner.intentRelay.accept(new BookingFlow2.Event2.AppointmentBookedOnFs3(((BookingFlow.Outcome.AppointmentBooked) outcome).getAppointment()));
        } else if (outcome instanceof BookingFlow.Outcome.LocationsFilteredChanged) {
            // the filter with the shops it gave, so the home's list shows them under its search chip
            final BookingFlow.Outcome.LocationsFilteredChanged filtered = (BookingFlow.Outcome.LocationsFilteredChanged) outcome;
            owner.intentRelay.accept(new BookingFlow2.Event2.LocationsFilteredChanged(filtered.getLocationFilter(), filtered.getLocations()));
        } else if (outcome instanceof BookingFlow.Outcome.Closed || outcome instanceof BookingFlow.Outcome.Finished || outcome instanceof BookingFlow.Outcome.Cancelled) {
            owner.ciceroneRouter.finish(); // the flow ended (closed, finished or cancelled): it leaves the screen
            owner.intentRelay.accept(BookingFlow2.Event2.Back.INSTANCE); // the flow closed: the main flow checks for a review prompt
            // Only these outcomes end the booking flow, so the map behind it shows again.
            owner.feature.accept(new MapLocationFeature.MapWish.Fs3BookingFlowVisibilityChanged(false));
        }
    }
}
