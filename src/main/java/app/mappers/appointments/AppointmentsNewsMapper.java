/*
 * Maps appointments feature output news to reservation states. Outputs with a payload pass it into
 * a new state object: a load failure keeps its throwable, showing or re-booking keeps the
 * appointment, and booking keeps the shop. Dismissed maps to the shared Idle state and Finished to
 * the shared Loading state. Any other output throws.
 */
package app.mappers.appointments;

import appointments3.ReservationContract;

import com.privovik.squire.ribs.home_screen.main.appointments.feature.AppointmentsFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

public final class AppointmentsNewsMapper
        implements Function1<AppointmentsFeature.Output, ReservationContract.ReservationState> {
    public static final AppointmentsNewsMapper INSTANCE = new AppointmentsNewsMapper();

    @Override
    public final ReservationContract.ReservationState invoke(AppointmentsFeature.Output news) {
        if (news instanceof AppointmentsFeature.Output.Dismissed) {
            return ReservationContract.ReservationState.Idle.INSTANCE;
        } else if (news instanceof AppointmentsFeature.Output.LoadFailed) {
            // The throwable is carried over, so the receiving side still has the original cause.
            return new ReservationContract.ReservationState.LoadFailed(
                    ((AppointmentsFeature.Output.LoadFailed) news).throwable);
        } else if (news instanceof AppointmentsFeature.Output.ShowAppointment) {
            return new ReservationContract.ReservationState.OpenAppointment(
                    ((AppointmentsFeature.Output.ShowAppointment) news).appointment);
        } else if (news instanceof AppointmentsFeature.Output.BookAgain) {
            return new ReservationContract.ReservationState.BookAgain(
                    ((AppointmentsFeature.Output.BookAgain) news).appointment);
        } else if (news instanceof AppointmentsFeature.Output.Book) {
            return new ReservationContract.ReservationState.BookAppointment(
                    ((AppointmentsFeature.Output.Book) news).shop);
        } else if (news instanceof AppointmentsFeature.Output.Finished) {
            return ReservationContract.ReservationState.Loading.INSTANCE;
        }
        // Null news also ends here, since no instanceof branch matches null.
        throw new NoWhenBranchMatchedException();
    }
}
