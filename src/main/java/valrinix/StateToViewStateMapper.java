/*
 * Singleton function that builds the verification-code view model from AppointmentLookupFeature
 * state, copying whether the keyboard is shown and the code state.
 */
package valrinix;

import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.AppointmentLookupFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import valrinix.ui.VerificationCodeContract;

public final class StateToViewStateMapper implements Function1 {
    public static final StateToViewStateMapper instance = new StateToViewStateMapper();

    @Override
    public final Object invoke(Object value) {
        AppointmentLookupFeature.State state = (AppointmentLookupFeature.State) value;
        Intrinsics.checkNotNullParameter(state, "state");
        // A new view model is created on each call, with an empty string fixed in the middle
        // argument whatever the state.
        return new VerificationCodeContract.VerificationViewModel(state.keyboardIsShown, "", state.codeState);
    }
}
