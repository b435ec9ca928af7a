/*
 * Converts reservation events into appointments feature wishes, one wish per event type.
 * Visibility, loaded reservation data and the reservation code each become the matching wish, with
 * the event's value copied over. Any other event type throws NoWhenBranchMatchedException.
 */
package app.mappers.appointments;

import appointments3.ReservationContract;

import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class AppointmentsInputMapper
        implements Function1<ReservationContract.ReservationEvent, AppointmentsFeature.Wish> {
    public static final AppointmentsInputMapper INSTANCE = new AppointmentsInputMapper();

    @Override
    public final AppointmentsFeature.Wish invoke(ReservationContract.ReservationEvent input) {
        if (input instanceof ReservationContract.ReservationEvent.ViewVisible) {
            return new AppointmentsFeature.Wish.ViewVisible(
                    ((ReservationContract.ReservationEvent.ViewVisible) input).visible);
        } else if (input instanceof ReservationContract.ReservationEvent.ReservationLoaded) {
            // The loaded data object is handed on by reference.
            return new AppointmentsFeature.Wish.SetReservation(
                    ((ReservationContract.ReservationEvent.ReservationLoaded) input).data);
        } else if (input instanceof ReservationContract.ReservationEvent.ReservationCode) {
            return new AppointmentsFeature.Wish.SetReservationCode(
                    ((ReservationContract.ReservationEvent.ReservationCode) input).code);
        }
        // A null input also reaches this throw, because every instanceof test fails on null.
        throw new NoWhenBranchMatchedException();
    }
}
