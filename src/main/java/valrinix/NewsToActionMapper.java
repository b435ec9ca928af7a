/*
 * Singleton function that turns AppointmentLookupFeature output into lookup UI state. A Closed
 * output resets the state to Idle, and a found appointment becomes an AppointmentFound state
 * holding the same appointment.
 */
package valrinix;

import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.AppointmentLookupFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import valrinix.ui.AppointmentLookup;

public final class NewsToActionMapper implements Function1 {
    public static final NewsToActionMapper instance = new NewsToActionMapper();

    @Override
    public final Object invoke(Object value) {
        AppointmentLookupFeature.Output news = (AppointmentLookupFeature.Output) value;
        Intrinsics.checkNotNullParameter(news, "news");
        // Any other output type throws NoWhenBranchMatchedException, so a new output type needs
        // its own branch here.
        if (news instanceof AppointmentLookupFeature.Output.Closed) {
            return AppointmentLookup.LookupState.Idle.INSTANCE;
        } else if (news instanceof AppointmentLookupFeature.Output.AppointmentFound) {
            return new AppointmentLookup.LookupState.AppointmentFound(((AppointmentLookupFeature.Output.AppointmentFound) news).getAppointment());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
