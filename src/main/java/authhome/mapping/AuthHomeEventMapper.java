/*
 * Maps an auth-home state to the feature's wish: a Processing state becomes a Processing wish with
 * the same processing value. The single shared INSTANCE is the function.
 */
package authhome.mapping;

import com.privovik.squire.ribs.auth_flow.auth_home.feature.AuthHomeFeature;

import app.auth.flow.AuthHomeContract;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AuthHomeEventMapper implements Function1 {
    public static final AuthHomeEventMapper INSTANCE = new AuthHomeEventMapper();

    @Override
    public final Object invoke(Object obj) {
        AuthHomeContract.AuthHomeState event = (AuthHomeContract.AuthHomeState) obj;
        // A null event passes the cast above and is rejected here, under the name "event".
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof AuthHomeContract.AuthHomeState.Processing) {
            return new AuthHomeFeature.Wish.Processing(((AuthHomeContract.AuthHomeState.Processing) event).getProcessing());
        }
        // Any state other than Processing ends here with Kotlin's exhaustive-when exception.
        throw new NoWhenBranchMatchedException();
    }
}
