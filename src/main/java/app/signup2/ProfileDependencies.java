/*
 * Supplies the sign-in flow child with its wiring. Sign-in results go to the interactor's
 * errorStream, the scope is the signup sub-scope, and no events are ever sent to the child.
 */
package app.signup2;

import signinflow.SignInFlowDependencies;
import signinflow.SignInResult;

import toothpick.Scope;

public final class ProfileDependencies implements SignInFlowDependencies {

    public final Scope scope;
    public final SignupInteractor interactor;

    @Override
    public final io.reactivex.functions.Consumer<SignInResult> getStates() {
        return (io.reactivex.functions.Consumer) interactor.errorStream;
    }

    @Override
    public final io.reactivex.Observable getEvents() {
        // An empty observable completes at once, so the child receives no events from this parent.
        final io.reactivex.Observable emptyFlow = io.reactivex.Observable.empty();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyFlow, "empty()");
        return emptyFlow;
    }

    @Override
    public final Scope getScope() {
        return scope;
    }

    public ProfileDependencies(final SignupInteractor interactor, final Scope scope) {
        this.scope = scope;
        this.interactor = interactor;
    }
}
