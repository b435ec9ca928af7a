/*
 * Maps one value from an RxJava stream to a screen feature's effect, action or step, with selector
 * choosing one of ten mappings. Each branch casts the input to the type it expects, checks that it
 * is non-null and wraps it. A selector paired with a stream of the wrong type therefore fails with
 * ClassCastException. Selectors 3, 4 and 6 take errors: 3 and 4 wrap the Throwable, 4 also logs
 * it, and 6 drops it.
 */
package mappers;

import app.appointment.details2.AppointmentDetailsStore;
import chooseTime.ChooseTimeFeature;
import com.privovik.entities.Appointment;
import com.privovik.entities.Customer;
import com.privovik.squire.data.network.responses.AuthPhoneResponse;
import com.privovik.squire.ribs.appointment_details_flow.add_tip.feature.AddTipFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.input_password.feature.InputPasswordFeature;
import com.privovik.squire.ribs.auth_flow.signup_flow.signup.feature.SignupFeature;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;
import com.privovik.squire.ribs.profile_flow.profile.feature.ProfileFeature;
import editprofile.EditProfileFeature;
import app.profile.edit.EditProfileContainer;
import io.reactivex.functions.Function;
import java.util.HashMap;
import app.inputpassword.PasswordFlowContract;
import app.signin.phone.PhoneSignInFeature;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMapper implements Function {
    // Chooses which mapping apply() performs
    public final int selector;

    @Override
    public final Object apply(Object obj) {
        switch (selector) {
            case 0: {
                Appointment appointment = (Appointment) obj;
                Intrinsics.checkNotNullParameter(appointment, "it");
                return new AddTipFeature.Effect.TipApplied(appointment);
            }
            case 1: {
                Appointment appointment = (Appointment) obj;
                Intrinsics.checkNotNullParameter(appointment, "it");
                return new AppointmentDetailsStore.Effect.SetAppointmentInfo(appointment);
            }
            case 2: {
                AuthPhoneResponse authPhoneResponse = (AuthPhoneResponse) obj;
                Intrinsics.checkNotNullParameter(authPhoneResponse, "it");
                // Only the customer id and phone number from the response are carried into the
                // success effect.
                return new PhoneSignInFeature.Effect.RequestCodeSuccess(authPhoneResponse.getCustomerId(), authPhoneResponse.getPhone());
            }
            case 3: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                return new InputPasswordFeature.Effect.Error(th);
            }
            case 4: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                timber.log.Timber.Forest.d(th);
                return new SignupFeature.SignupActions.Error(th);
            }
            case 5: {
                // The HashMap is passed through unchanged, and its key and value types are not
                // checked here.
                HashMap hashMap = (HashMap) obj;
                Intrinsics.checkNotNullParameter(hashMap, "it");
                return new ChooseTimeFeature.Effect.AvailabilityLoaded(hashMap);
            }
            case 6: {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                // The error itself is discarded; the only result is an effect that sets nearby
                // geolocation processing to false.
                return new LocationsFeature.Effect.NearbyGeoLocationProcessing(false);
            }
            case 7: {
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                return new PasswordFlowContract.Action.SetCurrentPassword(str);
            }
            case 8: {
                EditProfileFeature.Action action = (EditProfileFeature.Action) obj;
                Intrinsics.checkNotNullParameter(action, "it");
                // Only a PerformStep action is accepted; any other Action subtype throws
                // ClassCastException. Step 1 gives Editing (the edit was left), every other step
                // value gives Done.
                return ((EditProfileFeature.Action.PerformStep) action).step == 1 ? EditProfileContainer.Step.Editing.INSTANCE : EditProfileContainer.Step.Done.INSTANCE;
            }
            // Selector 9, and any value outside 0 to 8, lands here. The Customer is only
            // null-checked, and the shared NameSaved singleton is returned, so no customer data
            // goes forward.
            default: {
                Customer customer = (Customer) obj;
                Intrinsics.checkNotNullParameter(customer, "it");
                return ProfileFeature.ProfileEffect.NameSaved.INSTANCE;
            }
        }
    }

    /**
     * The selector is fixed at construction, so each instance performs one mapping for its whole
     * lifetime.
     */
    public ResultMapper(int i) {
        this.selector = i;
    }
}
