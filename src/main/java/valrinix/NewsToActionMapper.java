package valrinix;

import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.ValriNixFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import valrinix.ui.ValriNix;

public final class NewsToActionMapper implements Function1 {
    public static final NewsToActionMapper instance = new NewsToActionMapper();

    /**
     * Closed becomes the Idle state, and AppointmentFound carries its appointment into Found. Any
     * other output subtype throws NoWhenBranchMatchedException, so a new subtype needs its own
     * branch here.
     */
    @Override
    public final Object invoke(Object value) {
        ValriNixFeature.Output news = (ValriNixFeature.Output) value;
        Intrinsics.checkNotNullParameter(news, "news");
        if (news instanceof ValriNixFeature.Output.Closed) {
            return ValriNix.LookupState.Idle.INSTANCE;
        } else if (news instanceof ValriNixFeature.Output.AppointmentFound) {
            return new ValriNix.LookupState.AppointmentFound(((ValriNixFeature.Output.AppointmentFound) news).getAppointment());
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
