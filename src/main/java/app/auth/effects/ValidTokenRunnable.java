/*
 * An Rx Action that, when run, passes the given token to updateFirebaseToken only if the captured
 * state is signed in. For any other feature state it does nothing.
 */
package app.auth.effects;

import com.privovik.squire.data.auth.AuthorizationFeature;

import kotlin.jvm.internal.Intrinsics;

public final class ValidTokenRunnable implements io.reactivex.functions.Action {
    public final AuthorizationFeature.State state;
    public final AuthorizationFeature.ActionHandler feature;
    public final String token;

    public ValidTokenRunnable(final AuthorizationFeature.State state, final AuthorizationFeature.ActionHandler feature, final String token) {
        this.state = state;
        this.feature = feature;
        this.token = token;
    }

    @Override
    public final void run() {
        AuthorizationFeature.State state = this.state;
        AuthorizationFeature.ActionHandler feature = this.feature;
        String token = this.token;
        Intrinsics.checkNotNullParameter(state, "$state");
        Intrinsics.checkNotNullParameter(feature, "this$0");
        Intrinsics.checkNotNullParameter(token, "$token");
        // The state checked is the one captured at construction, not one read fresh when the
        // action runs.
        if (state.featureState instanceof AuthorizationFeature.State.FeatureState.SignedInState) {
            feature.updateFirebaseToken(token);
        }
    }
}
