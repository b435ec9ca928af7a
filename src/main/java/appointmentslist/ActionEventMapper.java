/*
 * Turns list view events into feature wishes. A selected appointment becomes a SelectAppointment
 * wish carrying that appointment, a refresh request becomes the shared RefreshWish, and a primary
 * action click becomes CancelWish.
 */
package appointmentslist;

import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;

import app.appointments.list.AppointmentsListView;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

public final class ActionEventMapper implements Function1<AppointmentsListView.Event, AppointmentsListFeature.Wish> {
    /**
     * ActionEventMapper maps the event of type [Event] into an output value of type [Wish] that can
     * be handled by the [AppointmentsListFeature].
     */

    public static final ActionEventMapper instance = new ActionEventMapper();

    @Override
    public final AppointmentsListFeature.Wish invoke(AppointmentsListView.Event event) {
        AppointmentsListFeature.Wish refreshWish;
        if (event instanceof AppointmentsListView.Event.AppointmentSelected) {
            // The appointment reference is handed over as is, so the feature sees the same
            // instance the view reported.
            refreshWish = new AppointmentsListFeature.Wish.SelectAppointment(((AppointmentsListView.Event.AppointmentSelected) event).appointment);
        } else if (event instanceof AppointmentsListView.Event.RefreshRequested) {
            refreshWish = AppointmentsListFeature.Wish.RefreshWish.INSTANCE;
        } else if (event instanceof AppointmentsListView.Event.PrimaryActionClicked) {
            refreshWish = AppointmentsListFeature.Wish.CancelWish.INSTANCE;
        } else {
            // Any other Event subtype, or a null event, ends here with
            // NoWhenBranchMatchedException rather than a silent default.
            throw new NoWhenBranchMatchedException();
        }
        return refreshWish;
    }
}
