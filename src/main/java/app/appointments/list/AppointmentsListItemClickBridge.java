/*
 * Turns the adapter's appointment click callback into a screen event: each click pushes an
 * AppointmentSelected event, carrying the clicked appointment, onto the screen's events consumer.
 */
package app.appointments.list;

import com.privovik.entities.Appointment;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentsListItemClickBridge implements AppointmentsAdapter.OnAppointmentClickListener {
    public final AppointmentsListScreen view;

    public AppointmentsListItemClickBridge(AppointmentsListScreen appointmentsListScreen) {
        this.view = appointmentsListScreen;
    }

    @Override
    public final void onAppointmentClick(Appointment appointment) {
        // A null appointment fails this check, so no event is pushed.
        Intrinsics.checkNotNullParameter(appointment, "appointment");
        this.view.events.accept(new AppointmentsListView.Event.AppointmentSelected(appointment));
    }
}
