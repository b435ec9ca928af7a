/*
 * Turns the auth-home feature's state into the view's model by copying its Google Play flag and
 * processing value.
 */
package authhome.mapping;

import com.privovik.squire.ribs.auth_flow.auth_home.feature.AuthHomeFeature;

import app.auth.flow.AuthHomeView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AuthHomeStateMapper implements Function1 {
    public static final AuthHomeStateMapper INSTANCE = new AuthHomeStateMapper();

    @Override
    public final Object invoke(Object obj) {
        AuthHomeFeature.State state = (AuthHomeFeature.State) obj;
        // A null state passes the cast and is rejected here, under the name "state".
        Intrinsics.checkNotNullParameter(state, "state");
        return new AuthHomeView.ViewModel(state.shouldShowGooglePlay, state.processing);
    }
}
