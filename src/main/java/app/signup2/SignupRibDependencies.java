/*
 * Gives the auth-home child the interactor's flowState as its router, the interactor's
 * authHomeRelay as its view events, and the shared signup scope.
 */
package app.signup2;

import app.auth.flow.AuthHomeContract;
import app.customer2.ActionConsumer;

import toothpick.Scope;

public final class SignupRibDependencies implements AuthHomeContract.AuthHomeDependencies {

    public final SignupInteractor interactor;
    public final Scope scope;

    @Override
    public final ActionConsumer getRouter() {
        return this.interactor.flowState;
    }

    @Override
    public final com.jakewharton.rxrelay2.PublishRelay<AuthHomeContract.AuthHomeState> getViewEvents() {
        // The same relay object is returned on every call, so the child and the interactor share
        // one stream.
        return this.interactor.authHomeRelay;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }

    public SignupRibDependencies(final SignupInteractor interactor, final Scope scope) {
        this.interactor = interactor;
        this.scope = scope;
    }
}
