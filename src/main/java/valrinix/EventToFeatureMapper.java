/*
 * Singleton function that turns verification-code screen actions into AppointmentLookupFeature
 * wishes. An entered code becomes SendCode carrying that code, a resend request becomes Reset, and
 * both a back press and a dismissal become Close.
 */
package valrinix;

import com.privovik.squire.ribs.auth_flow.kyc_flow.appointment_lookup.feature.AppointmentLookupFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import valrinix.ui.VerificationCodeContract;

public final class EventToFeatureMapper implements Function1 {
    public static final EventToFeatureMapper instance = new EventToFeatureMapper();

    @Override
    public final Object invoke(Object value) {
        VerificationCodeContract.VerificationAction event = (VerificationCodeContract.VerificationAction) value;
        Intrinsics.checkNotNullParameter(event, "event");
        // Any action outside these four types throws NoWhenBranchMatchedException, so a new action
        // type needs its own branch here.
        if (event instanceof VerificationCodeContract.VerificationAction.DidEnterCode) {
            return new AppointmentLookupFeature.Wish.SendCode(((VerificationCodeContract.VerificationAction.DidEnterCode) event).getCode());
        } else if (event instanceof VerificationCodeContract.VerificationAction.ResendRequested) {
            return AppointmentLookupFeature.Wish.Reset.INSTANCE;
        } else if (event instanceof VerificationCodeContract.VerificationAction.BackPressed) {
            return AppointmentLookupFeature.Wish.Close.INSTANCE;
        } else if (event instanceof VerificationCodeContract.VerificationAction.Dismissed) {
            return AppointmentLookupFeature.Wish.Close.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
