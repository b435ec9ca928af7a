package app.data.adapters;

import com.privovik.squire.data.features.appointments.Appointment;

import java.io.IOException;

import n10.v_2;

import ow.o_2;
import ow.r_2;

import wy.j_2;

public final class PaymentStatusAdapter extends o_2 {
    @Override
    public final Object b(r_2 reader) throws IOException {
        Appointment.PaymentStatus paymentStatus;
        j_2.f(reader, "reader");
        String serverValue;
        // A null value is consumed and matches no status
        if (reader.w() != 9) {
            serverValue = reader.t();
        } else {
            reader.E();
            serverValue = null;
        }
        // Statuses are scanned in declaration order and the first one whose server value matches
        // wins.
        Appointment.PaymentStatus[] values = Appointment.PaymentStatus.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                paymentStatus = null;
                break;
            }
            Appointment.PaymentStatus candidate = values[i];
            if (v_2.j(candidate.getServerValue(), serverValue, true)) {
                paymentStatus = candidate;
                break;
            }
            i++;
        }
        // An unknown or null server value falls back to Unpaid, so reading never yields null.
        if (paymentStatus == null) {
            paymentStatus = Appointment.PaymentStatus.Unpaid;
        }
        return paymentStatus;
    }

    @Override
    public final void e(ow.v_2 writer, Object o) throws IOException {
        Appointment.PaymentStatus status = (Appointment.PaymentStatus) o;
        j_2.f(writer, "writer");
        // A null status is written as a null value rather than as Unpaid.
        writer.x(status != null ? status.getServerValue() : null);
    }
}
