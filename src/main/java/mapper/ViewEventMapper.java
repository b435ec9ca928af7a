/*
 * Translates each view action into the wish the details store handles. Most branches return a
 * shared singleton wish; only CancelIsShown carries data, its shown flag. An action type without a
 * branch throws NoWhenBranchMatchedException, so each new Action subtype needs a branch here to
 * avoid a runtime failure.
 */
package mapper;

import app.appointment.details.AppointmentViewModel;
import app.appointment.details2.AppointmentDetailsStore;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class ViewEventMapper implements Function1<AppointmentViewModel.Action, AppointmentDetailsStore.Wish> {
    public static final ViewEventMapper INSTANCE = new ViewEventMapper();

    @Override
    public final AppointmentDetailsStore.Wish invoke(AppointmentViewModel.Action event) {
        AppointmentDetailsStore.Wish listing;
        // The instanceof tests run in order and the first match wins, so an action class that
        // extends another one tested earlier would take that earlier branch.
        if (event instanceof AppointmentViewModel.Action.Refund) {
            listing = AppointmentDetailsStore.Wish.Reschedule.INSTANCE;
        } else if (event instanceof AppointmentViewModel.Action.Share) {
            listing = AppointmentDetailsStore.Wish.RequestRebook.INSTANCE;
        } else if (event instanceof AppointmentViewModel.Action.Dismiss) {
            listing = AppointmentDetailsStore.Wish.CancelAppointment.INSTANCE;
        } else if (event instanceof AppointmentViewModel.Action.Retry) {
            listing = AppointmentDetailsStore.Wish.Dismiss.INSTANCE;
        } else if (event instanceof AppointmentViewModel.Action.Back) {
            listing = AppointmentDetailsStore.Wish.AddTip.INSTANCE;
        } else if (event instanceof AppointmentViewModel.Action.Close) {
            listing = AppointmentDetailsStore.Wish.GetDirections.INSTANCE;
        } else if (event instanceof AppointmentViewModel.Action.Refresh) {
            listing = AppointmentDetailsStore.Wish.AddCode.INSTANCE;
        } else if (event instanceof AppointmentViewModel.Action.ShowTaxes) {
            listing = AppointmentDetailsStore.Wish.ToggleTaxes.INSTANCE;
        } else if (event instanceof AppointmentViewModel.Action.Tip2) {
            listing = AppointmentDetailsStore.Wish.RemovePromo.INSTANCE;
        } else if (event instanceof AppointmentViewModel.Action.ApplyPromo) {
            listing = AppointmentDetailsStore.Wish.Rebook.INSTANCE;
        } else if (event instanceof AppointmentViewModel.Action.CancelIsShown) {
            // A new wish is built on each call to carry the action's shown flag, unlike the shared
            // INSTANCE wishes of the other branches.
            listing = new AppointmentDetailsStore.Wish.CancelIsShown(((AppointmentViewModel.Action.CancelIsShown) event).getShown());
        } else if (event instanceof AppointmentViewModel.Action.Reschedule) {
            listing = AppointmentDetailsStore.Wish.OpenRecurringSettings.INSTANCE;
        } else if (event instanceof AppointmentViewModel.Action.Cancel) {
            listing = AppointmentDetailsStore.Wish.AddToCalendar.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return listing;
    }
}
