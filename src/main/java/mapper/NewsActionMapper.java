/*
 * Maps store navigation news to screen actions: SignIn dismisses, Rebook carries its appointment
 * into a Rebook action, and DismissNavigation confirms.
 */
package mapper;

import app.appointment.details.DetailsAction;
import app.appointment.details2.AppointmentDetailsStore;

import kotlin.jvm.functions.Function1;

public final class NewsActionMapper implements Function1<AppointmentDetailsStore.Navigation, DetailsAction> {
    public static final NewsActionMapper INSTANCE = new NewsActionMapper();

    @Override
    public final DetailsAction invoke(AppointmentDetailsStore.Navigation news) {
        if (news instanceof AppointmentDetailsStore.Navigation.SignIn) {
            return DetailsAction.Dismiss.INSTANCE;
        } else if (news instanceof AppointmentDetailsStore.Navigation.Rebook) {
            return new DetailsAction.Rebook(((AppointmentDetailsStore.Navigation.Rebook) news).appointment);
        } else if (news instanceof AppointmentDetailsStore.Navigation.DismissNavigation) {
            return DetailsAction.Confirm.INSTANCE;
        }
        // Any other navigation type yields null, so callers must handle news that has no screen
        // action.
        return null;
    }
}
