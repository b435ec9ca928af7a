/*
 * Converts an appointment status to and from its integer value in JSON. Reading matches the number
 * against each status value, and a number that matches none falls back to Initial instead of
 * failing.
 */
package app.data.adapters;

import com.privovik.squire.data.features.appointments.Appointment;

import java.io.IOException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import kotlin.jvm.internal.Intrinsics;

public final class AppointmentStatusAdapter extends JsonAdapter {
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The value is read with nextInt, so a JSON null or a non-numeric token throws rather than
        // falling back to Initial.
        int fromJsonInt = reader.nextInt();
        Appointment.AppointmentStatus match = null;
        // Statuses are checked in declaration order, and the first one whose value equals the
        // number is used.
        for (Appointment.AppointmentStatus appointmentStatus : Appointment.AppointmentStatus.values()) {
            if (appointmentStatus.getValue() == fromJsonInt) {
                match = appointmentStatus;
                break;
            }
        }
        if (match == null) {
            // Any number that matches no status, for example one outside the known set, is read as
            // Initial.
            return Appointment.AppointmentStatus.Initial;
        }
        return match;
    }

    @Override
    public final void toJson(JsonWriter writer, Object o) throws IOException {
        Appointment.AppointmentStatus status = (Appointment.AppointmentStatus) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null status is written as JSON null; otherwise its integer value is written.
        writer.value(status != null ? Integer.valueOf(status.getValue()) : null);
    }
}
