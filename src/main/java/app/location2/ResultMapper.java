/*
 * Groups several RxJava mapping functions in one class; the kind passed to the constructor picks
 * which conversion apply() performs. Each branch casts its input to its own type and checks it for
 * null, so an instance must only receive inputs of the type its kind expects. Kinds 0 to 6 have
 * their own branches; any other kind, negative ones included, falls to the default, which wraps a
 * Customer in a CustomerLoaded effect.
 */
package app.location2;

import android.location.Location;

import com.privovik.SquireHobokenHair.R;
import com.privovik.entities.Customer;
import com.privovik.resources.Text;
import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.data.network.responses.AuthResponse;
import com.privovik.squire.data.network.responses.DayResponse;
import com.privovik.squire.data.network.responses.Times;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.home_screen.appointments_list.feature.AppointmentsListFeature;
import com.privovik.squire.ribs.home_screen.main.main_flow.feature.MainFlowFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;

import app.booking.calendar.ChooseTime;
import app.booking.calendar.SimpleTimeBlock;

import app.appointment.details2.AppointmentDetailsStore;

import editprofile.EditProfileFeature;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import verification.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements io.reactivex.functions.Function {

    // Selects which mapping apply() performs.
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object t) {
        switch (kind) {
            case 0:
                final Location it = (Location) t;
                Intrinsics.checkNotNullParameter(it, "it");

                // Kind 0 keeps only the latitude and longitude from the Location.
                return new LatLon(it.getLatitude(), it.getLongitude());
            case 1:
                List<DayResponse> result = (List<DayResponse>) t;

                Intrinsics.checkNotNullParameter(result, "it");
                ChooseTime.NewTimeInput.TimeInput timeInput;
                // An empty day list yields a suggested-times block with no times and an empty list
                // of part-of-day blocks.
                if (result.isEmpty()) {
                    EmptyList noTimes;
                    // noTimes is assigned inside the argument list, so the same empty list serves
                    // as both the block's times and the block list.
                    timeInput = new ChooseTime.NewTimeInput.TimeInput(new SimpleTimeBlock(new Text.ResText(R.string.suggested_times,
                            null, 2, null), noTimes = EmptyList.INSTANCE), noTimes);
                } else {
                    // Only the first day is read; later days are ignored, and each missing list
                    // becomes an empty one. For example, a first day with suggested times but null
                    // times gives a filled suggested block plus empty morning, afternoon and
                    // evening blocks.
                    List suggestedTimes = result.get(0).getSuggestedTimes();
                    if (suggestedTimes == null) {
                        suggestedTimes = EmptyList.INSTANCE;
                    }
                    Times morningTimes = result.get(0).getTimes();
                    List morning;
                    if (morningTimes == null || (morning = morningTimes.getMorning()) == null) {
                        morning = EmptyList.INSTANCE;
                    }
                    Times afternoonTimes = result.get(0).getTimes();
                    List afternoon;
                    if (afternoonTimes == null || (afternoon = afternoonTimes.getAfternoon()) == null) {
                        afternoon = EmptyList.INSTANCE;
                    }
                    Times eveningTimes = result.get(0).getTimes();
                    List evening;
                    if (eveningTimes == null || (evening = eveningTimes.getEvening()) == null) {
                        evening = EmptyList.INSTANCE;
                    }
                    timeInput = new ChooseTime.NewTimeInput.TimeInput(new SimpleTimeBlock(new Text.ResText(R.string.suggested_times,
                            null, 2, null), suggestedTimes),
                            CollectionsKt.listOf(new SimpleTimeBlock[]{new SimpleTimeBlock(new Text.ResText(R.string.morning, null, 2, null), morning),
                                    new SimpleTimeBlock(new Text.ResText(R.string.afternoon, null, 2, null), afternoon),
                                    new SimpleTimeBlock(new Text.ResText(R.string.evening, null, 2, null), evening)}));
                }
                return timeInput;
            case 2:
                final Throwable it2 = (Throwable) t;
                Intrinsics.checkNotNullParameter(it2, "it");
                return new AppointmentDetailsStore.Effect.Failed(it2);
            case 3:
                AuthResponse it3 = (AuthResponse) t;
                Intrinsics.checkNotNullParameter(it3, "signupData");
                // Kind 3 passes Observable.o an array of two actions in order: Idle first, then
                // AuthUserAction carrying the token and the user's customer.
                return io.reactivex.Observable.o(new SignupFeature.SignupActions[]{SignupFeature.SignupActions.Idle.INSTANCE, new SignupFeature.SignupActions.AuthUserAction(it3.getToken(), it3.getUser().getCustomer())});
            case 4:
                ArrayList it4 = (ArrayList) t;
                Intrinsics.checkNotNullParameter(it4, "it");

                return (AppointmentsListFeature.Effect.SetAppointmentsEffect)new AppointmentsListFeature.Effect.SetAppointmentsEffect(it4);
            case 5:
                Customer t1 = (Customer) t;
                Intrinsics.checkNotNullParameter(t1, "it");

                return (MainFlowFeature.Effect)new MainFlowFeature.Effect.CustomerUpdated(t1);
            case 6:
                EditProfileFeature.Event event = (EditProfileFeature.Event) t;
                Intrinsics.checkNotNullParameter(event, "it");
                // Kind 6 assumes every event is a PerformStep; any other Event subtype throws
                // ClassCastException. Step 1 maps to Cancelled and every other step to Submitted,
                // so step 0 or 2 gives Submitted.
                return ((EditProfileFeature.Event.PerformStep) event).step == 1 ? Action.Cancelled.INSTANCE : Action.Submitted.INSTANCE;
            default:
                Customer t2 = (Customer) t;
                Intrinsics.checkNotNullParameter(t2, "it");

                return (ProfileFeature.ProfileEffect)new ProfileFeature.ProfileEffect.CustomerLoaded(t2);
        }
    }
}
