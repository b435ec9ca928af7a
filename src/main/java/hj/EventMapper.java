/*
 * Maps each verification-code screen action to a wish for the email-auth feature. It checks the
 * action types in a fixed order and builds a wish from fields of the action where the wish needs
 * data. One action type yields null instead of a wish, and a type not listed throws
 * NoWhenBranchMatchedException. The pairs below are exactly as the branches state them.
 */
package hj;

import com.privovik.squire.ribs.auth_flow.sign_in_email.feature.AuthEmailFeature;

import app.signin.flow.VerificationCodeContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class EventMapper implements Function1 {
    public static final EventMapper INSTANCE = new EventMapper();

    @Override
    public final Object invoke(Object o) {
        VerificationCodeContract.Action event = (VerificationCodeContract.Action) o;
        Intrinsics.checkNotNullParameter(event, "event");
        AuthEmailFeature.Wish wish;
        if (event instanceof VerificationCodeContract.Action.EmailUpdated) {
            // Actions that carry data, the email, the showed flag or the entered code, pass that
            // value to their wish; the other branches use singleton wishes.
            wish = new AuthEmailFeature.Wish.UpdateEmail(((VerificationCodeContract.Action.EmailUpdated) event).getEmail());
        } else if (event instanceof VerificationCodeContract.Action.PressedContinue) {
            wish = AuthEmailFeature.Wish.ResendCode.INSTANCE;
        } else if (event instanceof VerificationCodeContract.Action.ShowedCodeContainer) {
            wish = new AuthEmailFeature.Wish.ConfirmShowCode(((VerificationCodeContract.Action.ShowedCodeContainer) event).getShowed());
        } else if (event instanceof VerificationCodeContract.Action.DidEnterCode) {
            wish = new AuthEmailFeature.Wish.DidEnterCode(((VerificationCodeContract.Action.DidEnterCode) event).getCode());
        } else if (event instanceof VerificationCodeContract.Action.Dismiss) {
            wish = AuthEmailFeature.Wish.RetryCode.INSTANCE;
        } else if (event instanceof VerificationCodeContract.Action.Submit) {
            wish = AuthEmailFeature.Wish.Back.INSTANCE;
        } else if (event instanceof VerificationCodeContract.Action.Back) {
            // A null result is returned as it is, so the binding's caller must accept a missing
            // wish for this action.
            wish = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        return wish;
    }
}
