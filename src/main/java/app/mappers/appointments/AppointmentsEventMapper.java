/*
 * Translates appointments view events into feature wishes by testing the event type branch by
 * branch and returning the matching wish. Click events carry their appointment across, the
 * view-created event becomes the Dismissed wish, and ViewAppointmentsEvent gives null. An event of
 * any other type throws.
 */
package app.mappers.appointments;

import appointments3.AppointmentsView;

import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class AppointmentsEventMapper
        implements Function1<AppointmentsView.AppointmentsEvent, AppointmentsFeature.Wish> {
    public static final AppointmentsEventMapper INSTANCE = new AppointmentsEventMapper();

    @Override
    public final AppointmentsFeature.Wish invoke(AppointmentsView.AppointmentsEvent event) {
        if (event instanceof AppointmentsView.AppointmentsEvent.ViewCreated) {
            return AppointmentsFeature.Wish.Dismissed.INSTANCE;
        } else if (event instanceof AppointmentsView.AppointmentsEvent.AppointmentClicked) {
            // The clicked appointment object is passed through by reference.
            return new AppointmentsFeature.Wish.AppointmentClicked(
                    ((AppointmentsView.AppointmentsEvent.AppointmentClicked) event).appointment);
        } else if (event instanceof AppointmentsView.AppointmentsEvent.ActionButtonClicked) {
            return new AppointmentsFeature.Wish.ActionButtonClicked(
                    ((AppointmentsView.AppointmentsEvent.ActionButtonClicked) event).appointment);
        } else if (event instanceof AppointmentsView.AppointmentsEvent.ViewAppointmentsEvent) {
            // This event has no matching wish.
            return null;
        } else if (event instanceof AppointmentsView.AppointmentsEvent.BookClicked) {
            return AppointmentsFeature.Wish.BookClicked.INSTANCE;
        }
        // A null event also ends here, because instanceof is false for null.
        throw new NoWhenBranchMatchedException();
    }
}
