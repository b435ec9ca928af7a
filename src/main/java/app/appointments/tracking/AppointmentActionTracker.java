/*
 * Turns each appointment-details action into an analytics event and reports it. A chain of type
 * checks picks a fixed event name for the action. Only when a name was picked is an event built
 * with two fixed context strings and handed to the app-wide analytics service with an empty
 * property map. An action that matches no branch sends nothing.
 */
package app.appointments.tracking;

import com.privovik.squire.android.app.SquireApp;

import analytics.AnalyticsEvent;

import app.appointment.details.AppointmentViewModel;

import io.reactivex.functions.Consumer;



public final class AppointmentActionTracker implements Consumer<AppointmentViewModel.Action> {
    /**
     * One shared stateless instance, which any action stream can subscribe to as a Consumer.
     */
    public static final AppointmentActionTracker instance = new AppointmentActionTracker();

    @Override
    public final void accept(AppointmentViewModel.Action action) {
        // Stays null only when the action matches none of the checked types, which turns tracking
        // off below.
        String event;
        if (action instanceof AppointmentViewModel.Action.Refresh) {
            event = "add_code";
        } else if (action instanceof AppointmentViewModel.Action.Back) {
            event = "add_tip";
        } else if (action instanceof AppointmentViewModel.Action.Cancel) {
            event = "add_to_calendar";
        } else if (action instanceof AppointmentViewModel.Action.Dismiss) {
            event = "cancel.yes";
        } else if (action instanceof AppointmentViewModel.Action.CancelIsShown) {
            // The only branch that reads the action's data: getShown() true gives "cancel", false
            // gives "cancel.no".
            event = ((AppointmentViewModel.Action.CancelIsShown) action).getShown() ? "cancel" : "cancel.no";
        } else if (action instanceof AppointmentViewModel.Action.ApplyPromo) {
            event = "close";
        } else if (action instanceof AppointmentViewModel.Action.Close) {
            event = "get_directions";
        } else if (action instanceof AppointmentViewModel.Action.Share) {
            event = "Start Booking";
        } else if (action instanceof AppointmentViewModel.Action.Tip2) {
            event = "remove_code";
        } else if (action instanceof AppointmentViewModel.Action.Refund) {
            event = "reschedule";
        } else if (action instanceof AppointmentViewModel.Action.Retry) {
            event = "send_message";
        } else if (action instanceof AppointmentViewModel.Action.Reschedule) {
            event = "set_recurring";
        } else {
            // The last check is folded into a conditional. Any other action type, and a null
            // action since every instanceof fails on it, yields null.
            event = action instanceof AppointmentViewModel.Action.ShowTaxes ? "toggle_taxes" : null;
        }
        if (event != null) {
            // Every tracked event carries the same two extra strings, so the name is the only
            // thing that differs between actions.
            AnalyticsEvent analyticsEvent = new AnalyticsEvent(event, "appointment_details", "home");
            SquireApp.Companion.getAnalyticsService().track(analyticsEvent, kotlin.collections.MapsKt.emptyMap());
        }
    }
}
