/*
 * Maps the sign-in flow's send-code action to the email-auth feature's ProceedSendCode wish. Only
 * the ProceedSendCode action is accepted, and any other action throws
 * NoWhenBranchMatchedException.
 */
package hj;

import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;

import app.signin.flow.SignInFlowContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EmailInputMapper implements Function1 {
    public static final EmailInputMapper INSTANCE = new EmailInputMapper();

    @Override
    public final Object invoke(Object input) {
        SignInFlowContract.SendCodeAction action = (SignInFlowContract.SendCodeAction) input;
        Intrinsics.checkNotNullParameter(action, "input");
        if (!(action instanceof SignInFlowContract.SendCodeAction.ProceedSendCode)) {
            throw new NoWhenBranchMatchedException();
        } else {
            SignInFlowContract.SendCodeAction.ProceedSendCode proceed = (SignInFlowContract.SendCodeAction.ProceedSendCode) action;
            // Last name, phone and email are copied in that order into the wish's constructor.
            return new AuthEmailFeature.Wish.ProceedSendCode(proceed.getLastName(), proceed.getPhone(), proceed.getEmail());
        }
    }
}
