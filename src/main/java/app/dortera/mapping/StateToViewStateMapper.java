/*
 * Builds a new SignInPhoneView.ViewModel from each feature state it receives, copying
 * skip-first-page, requesting-code, show-code, already-showing-code, phone number and code state
 * unchanged.
 */
package app.dortera.mapping;

import app.signin.SignInPhoneView;

import app.signin.phone.PhoneSignInFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateToViewStateMapper implements Function1 {
    public static final StateToViewStateMapper INSTANCE = new StateToViewStateMapper();

    public final Object invoke(Object obj) {
        PhoneSignInFeature.State state = (PhoneSignInFeature.State) obj;
        Intrinsics.checkNotNullParameter(state, "state");
        // The first view-model argument is always the constant false, whatever the state holds.
        return new SignInPhoneView.ViewModel(false, state.getSkipFirstPage(), state.getRequestingCode(), state.getShowCode(), state.getAlreadyShowingCode(), state.getPhoneNumber(), state.getCodeState());
    }
}
