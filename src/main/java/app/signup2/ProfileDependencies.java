package app.signup2;

import signinflow.SignInFlowDependencies;
import signinflow.SignInResult;

import toothpick.Scope;

/**
 * Sign-in flow dependencies. Results go into the interactor's errorStream.
 */
public final class ProfileDependencies implements SignInFlowDependencies {

    public final Scope scope;
    public final SignupInteractor interactor;

    @Override
    public final hx.e<SignInResult> getStates() {
        return interactor.errorStream;
    }

    @Override
    public final qx.n_2 getEvents() {
        // Events come from the static qx.n_2.c, not from the interactor.
        final qx.n_2 emptyFlow = qx.n_2.c;
        wy.j_2.e(emptyFlow, "empty()");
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
