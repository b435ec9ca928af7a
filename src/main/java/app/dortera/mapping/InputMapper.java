/*
 * Converts the sign-in contract's send-code step into the feature's ProceedSendCode wish, copying
 * last name, phone and email into the wish constructor in that order. ProceedSendCode is the only
 * step subtype handled, and any other subtype throws NoWhenBranchMatchedException.
 */
package app.dortera.mapping;

import app.signin.SignInPhoneContract;
import app.signin.phone.PhoneSignInFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InputMapper implements Function1 {
    public static final InputMapper INSTANCE = new InputMapper();

    public final Object invoke(Object obj) {
        SignInPhoneContract.SendCodeStep sendCodeStep = (SignInPhoneContract.SendCodeStep) obj;
        // A null input fails here with an exception that names the "input" parameter.
        Intrinsics.checkNotNullParameter(sendCodeStep, "input");
        if (sendCodeStep instanceof SignInPhoneContract.SendCodeStep.ProceedSendCode) {
            SignInPhoneContract.SendCodeStep.ProceedSendCode proceedSendCode = (SignInPhoneContract.SendCodeStep.ProceedSendCode) sendCodeStep;
            return new PhoneSignInFeature.Wish.ProceedSendCode(proceedSendCode.getLastName(), proceedSendCode.getPhone(), proceedSendCode.getEmail());
        }
        throw new NoWhenBranchMatchedException();
    }
}
