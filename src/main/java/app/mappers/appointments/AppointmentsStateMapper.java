/*
 * Builds the appointments view model from feature state. Every field is copied as-is except the
 * appointment list, which is replaced by a new list that leaves out cancelled appointments.
 */
package app.mappers.appointments;

import appointments3.AppointmentsView;

import com.privovik.entities.Appointment;
import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AppointmentsStateMapper
        implements Function1<AppointmentsFeature.State, AppointmentsView.ViewModel> {
    public static final AppointmentsStateMapper INSTANCE = new AppointmentsStateMapper();

    @Override
    public final AppointmentsView.ViewModel invoke(AppointmentsFeature.State state) {
        // A new list leaves state.appointments untouched and keeps the original order; for
        // example, A, cancelled B and C give A and C.
        List<Appointment> appointments = new ArrayList<>();
        for (Appointment appointment : state.appointments) {
            if (!appointment.isCancelled()) {
                appointments.add(appointment);
            }
        }
        return new AppointmentsView.ViewModel(
                state.processing,
                state.stateMessage,
                state.statusMessage,
                state.state,
                appointments,
                state.viewVisible);
    }
}
