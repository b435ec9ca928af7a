/*
 * Converts a payment status to and from its server string in JSON. Reading accepts either a string
 * or a JSON null, looks for a status whose server value equals it ignoring case, and falls back to
 * Unpaid when none does. Writing emits the status's server value unchanged.
 */
package app.data.adapters;

import com.privovik.squire.data.features.appointments.Appointment;

import java.io.IOException;


import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentStatusAdapter extends JsonAdapter {
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Appointment.PaymentStatus paymentStatus;
        Intrinsics.checkNotNullParameter(reader, "reader");
        String serverValue;
        // A null value is consumed and matches no status
        if (reader.peek() != JsonReader.Token.NULL) {
            serverValue = reader.nextString();
        } else {
            // Skipping the null token keeps the reader positioned after this value.
            reader.skipValue();
            serverValue = null;
        }
        Appointment.PaymentStatus[] values = Appointment.PaymentStatus.values();
        int length = values.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                paymentStatus = null;
                break;
            }
            Appointment.PaymentStatus candidate = values[i];
            // The match ignores case, so "PAID" and "paid" select the same status; the first match
            // in declaration order wins.
            if (kotlin.text.StringsKt.equals(candidate.getServerValue(), serverValue, true)) {
                paymentStatus = candidate;
                break;
            }
            i++;
        }
        if (paymentStatus == null) {
            // Any value that matched no status is read as Unpaid rather than causing an error.
            paymentStatus = Appointment.PaymentStatus.Unpaid;
        }
        return paymentStatus;
    }

    @Override
    public final void toJson(com.squareup.moshi.JsonWriter writer, Object o) throws IOException {
        Appointment.PaymentStatus status = (Appointment.PaymentStatus) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The server value is written as stored, and a null status becomes JSON null.
        writer.value(status != null ? status.getServerValue() : null);
    }
}
