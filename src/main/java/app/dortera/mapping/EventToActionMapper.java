/*
 * Turns each phone sign-in view event into a PhoneSignInFeature wish, as a stateless shared
 * function. Events that carry data pass it on: the showed flag goes into ConfirmShowCode and the
 * entered code into DidEnterCode. ResendCode maps to RequestCode, ChangeNumber to ResendCode and
 * Back to ResetCode, each a shared singleton wish.
 */
package app.dortera.mapping;

import app.signin.SignInPhoneView;

import app.signin.phone.PhoneSignInFeature;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventToActionMapper implements Function1 {
    public static final EventToActionMapper INSTANCE = new EventToActionMapper();

    public final Object invoke(Object obj) {
        SignInPhoneView.ViewEvent viewEvent = (SignInPhoneView.ViewEvent) obj;
        // A null event is rejected here before any branch runs; an argument that is not a
        // ViewEvent already fails at the cast above.
        Intrinsics.checkNotNullParameter(viewEvent, "event");
        if (viewEvent instanceof SignInPhoneView.ViewEvent.ResendCode) {
            return PhoneSignInFeature.Wish.RequestCode.INSTANCE;
        }
        if (viewEvent instanceof SignInPhoneView.ViewEvent.ShowedCodeContainer) {
            return new PhoneSignInFeature.Wish.ConfirmShowCode(((SignInPhoneView.ViewEvent.ShowedCodeContainer) viewEvent).getShowed());
        }
        if (viewEvent instanceof SignInPhoneView.ViewEvent.DidEnterCode) {
            return new PhoneSignInFeature.Wish.DidEnterCode(((SignInPhoneView.ViewEvent.DidEnterCode) viewEvent).getCode());
        }
        if (viewEvent instanceof SignInPhoneView.ViewEvent.ChangeNumber) {
            return PhoneSignInFeature.Wish.ResendCode.INSTANCE;
        }
        if (viewEvent instanceof SignInPhoneView.ViewEvent.Back) {
            return PhoneSignInFeature.Wish.ResetCode.INSTANCE;
        }
        // Continue produces no wish; null is handed back to whoever invoked this function.
        if (viewEvent instanceof SignInPhoneView.ViewEvent.Continue) {
            return null;
        }
        // Any other ViewEvent subtype ends here with NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}
