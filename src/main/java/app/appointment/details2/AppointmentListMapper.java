/*
 * Maps one RxJava value to another, with the int given at construction choosing which conversion
 * apply runs. The four conversions are: wrapping a loaded appointment in a details-store effect,
 * wrapping an error in a one-item Observable of a signup error action, reordering an appointment
 * list, or turning any edit-profile action into a no-op password-flow action. The same class thus
 * serves four unrelated streams. Each instance must be built with the id that matches its stream's
 * input type, since apply casts without checking.
 */
package app.appointment.details2;

import com.privovik.entities.Appointment;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.inputpassword.PasswordFlowContract;
import appointment.sorting.AppointmentAscComparator;
import appointment.sorting.AppointmentDescComparator;
import editprofile.EditProfileFeature;

public final class AppointmentListMapper implements Function {
    /**
     * Read on every apply call; 0, 1 and 2 pick the matching cases and every other value falls to
     * the default branch.
     */
    public final int classId;

    public AppointmentListMapper(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.classId) {
            case 0:
                Appointment appointment = (Appointment) input;
                Intrinsics.checkNotNullParameter(appointment, "it");
                return new AppointmentDetailsStore.Effect.SetAppointmentInfo(appointment);
            case 1:
                Throwable throwable = (Throwable) input;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                return io.reactivex.Observable.just(new SignupFeature.SignupActions.Error(throwable));
            case 2:
                List appointments = (List) input;
                Intrinsics.checkNotNullParameter(appointments, "it");
                // Upcoming appointments first, followed by past ones
                List upcoming = new ArrayList();
                for (Object item : appointments) {
                    // An appointment dated exactly now counts as upcoming because of >= 0, while
                    // the past filter below uses the strict < 0. For example, two future and three
                    // past appointments give a result of five, the two future ones first; an empty
                    // input gives an empty result.
                    if (((Appointment) item).getDateTime().compareTo(new Date()) >= 0) {
                        upcoming.add(item);
                    }
                }
                List sortedUpcoming = CollectionsKt.sortedWith(upcoming, new AppointmentAscComparator());
                List past = new ArrayList();
                for (Object item : appointments) {
                    if (((Appointment) item).getDateTime().compareTo(new Date()) < 0) {
                        past.add(item);
                    }
                }
                List sortedPast = CollectionsKt.sortedWith(past, new AppointmentDescComparator());
                ArrayList result = new ArrayList();
                result.addAll(sortedUpcoming);
                result.addAll(sortedPast);
                return result;
            default:
                Intrinsics.checkNotNullParameter((EditProfileFeature.Action) input, "it");
                return PasswordFlowContract.Action.NoOpAction.INSTANCE;
        }
    }
}
