/*
 * Gives the create-account child the interactor's verifyRelay as its input, the interactor's
 * transitionRelay as its output, and the shared signup scope.
 */
package app.signup2;

import app.appointment.details.EventConsumer;
import app.auth.createaccount.CreateAccountContract;

import toothpick.Scope;

public final class SignupRouterDependencies implements CreateAccountContract.Parent {

    public final SignupInteractor interactor;
    public final Scope scope;

    @Override
    public final com.jakewharton.rxrelay2.PublishRelay<CreateAccountContract.ViewState> createAccountInput() {
        // The relay and the consumer both belong to the interactor, so every create-account child
        // built with this object uses the same pair.
        return this.interactor.verifyRelay;
    }

    @Override
    public final EventConsumer createAccountOutput() {
        return this.interactor.transitionRelay;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }

    public SignupRouterDependencies(final SignupInteractor interactor, final Scope scope) {
        this.interactor = interactor;
        this.scope = scope;
    }
}
