/*
 * Consumer bound to one appointment and its view holder. Each item it accepts, whatever its value,
 * publishes an ActionButtonClicked event carrying that appointment to the holder's eventsStream.
 */
package appointments3;

import com.privovik.entities.Appointment;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentClickConsumer implements Consumer {
    public final AppointmentViewHolder owner;
    public final Appointment appointment;

    public AppointmentClickConsumer(AppointmentViewHolder appointmentViewHolder, Appointment appointment) {
        this.owner = appointmentViewHolder;
        this.appointment = appointment;
    }

    @Override
    public final void accept(Object object) {
        AppointmentViewHolder appointmentViewHolder = this.owner;
        Appointment appointment = this.appointment;
        // Both captured values are checked on every call rather than at construction, so a null
        // holder or appointment fails only when an item arrives.
        Intrinsics.checkNotNullParameter(appointmentViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(appointment, "$appointment");
        appointmentViewHolder.eventsStream.accept(new AppointmentsView.AppointmentsEvent.ActionButtonClicked(appointment));
    }
}
