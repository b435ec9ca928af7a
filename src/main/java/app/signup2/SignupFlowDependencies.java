/*
 * Gives the second signup step the interactor's signupRelay as its navigator, the interactor's
 * stateStore as its view factory dependency, and the shared signup scope.
 */
package app.signup2;

import app.auth.effects.ActionDispatcher;
import app.signup.SecondStepDependencies;

import toothpick.Scope;

public final class SignupFlowDependencies implements SecondStepDependencies {

    public final SignupInteractor interactor;
    public final Scope scope;

    @Override
    public final com.jakewharton.rxrelay2.PublishRelay getNavigator() {
        // Returns the interactor's own relay instance on each call, so the step and the interactor
        // share one stream.
        return this.interactor.signupRelay;
    }

    @Override
    public final ActionDispatcher getViewFactory() {
        return this.interactor.stateStore;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }

    public SignupFlowDependencies(final SignupInteractor interactor, final Scope scope) {
        this.interactor = interactor;
        this.scope = scope;
    }
}
