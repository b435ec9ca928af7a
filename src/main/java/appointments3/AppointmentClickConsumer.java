package appointments3;

import com.privovik.entities.Appointment;

import hx.Consumer;

import wy.Intrinsics;

/**
 * The received value is ignored. Each emission sends one ActionButtonClicked for the appointment
 * captured at construction.
 */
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
        Intrinsics.f(appointmentViewHolder, "this$0");
        Intrinsics.f(appointment, "$appointment");
        appointmentViewHolder.eventsStream.accept(new AppointmentsView.AppointmentsEvent.ActionButtonClicked(appointment));
    }
}
