/*
 * Converts a details event into a store wish. Only AppointmentInfo is accepted, and its
 * appointment is wrapped unchanged in a SetAppointmentInfo wish. Any other event type throws
 * NoWhenBranchMatchedException.
 */
package mapper;

import app.appointment.details.DetailsEvent;
import app.appointment.details2.AppointmentDetailsStore;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class LoadedEventMapper implements Function1<DetailsEvent, AppointmentDetailsStore.Wish> {
    public static final LoadedEventMapper INSTANCE = new LoadedEventMapper();

    @Override
    public final AppointmentDetailsStore.Wish invoke(DetailsEvent event) {
        if (!(event instanceof DetailsEvent.AppointmentInfo)) throw new NoWhenBranchMatchedException();
        return new AppointmentDetailsStore.Wish.SetAppointmentInfo(((DetailsEvent.AppointmentInfo) event).appointment);
    }
}
