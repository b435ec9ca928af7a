package app.data.adapters;

import com.privovik.squire.data.features.appointments.Appointment;

import java.io.IOException;

import ow.o_2;
import ow.r_2;
import ow.v_2;

import wy.j_2;

public final class AppointmentStatusAdapter extends o_2 {
    @Override
    public final Object b(r_2 reader) throws IOException {
        j_2.f(reader, "reader");
        int fromJsonInt = reader.j();
        Appointment.AppointmentStatus match = null;
        for (Appointment.AppointmentStatus appointmentStatus : Appointment.AppointmentStatus.values()) {
            // Statuses are matched by their integer value; the first match in declaration order
            // wins.
            if (appointmentStatus.getValue() == fromJsonInt) {
                match = appointmentStatus;
                break;
            }
        }
        // An unknown integer falls back to Initial instead of failing the read.
        if (match == null) {
            return Appointment.AppointmentStatus.Initial;
        }
        return match;
    }

    @Override
    public final void e(v_2 writer, Object o) throws IOException {
        Appointment.AppointmentStatus status = (Appointment.AppointmentStatus) o;
        j_2.f(writer, "writer");
        // A null status is written as null.
        writer.w(status != null ? Integer.valueOf(status.getValue()) : null);
    }
}
