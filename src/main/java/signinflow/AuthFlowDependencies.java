/*
 * Gives the phone sign-in screen its dependencies by reading them from the shared sign-in flow
 * interactor. The interactor's phoneRelay serves as the analytics relay and its stateHandler as
 * the formatter. The scope is the one given at construction.
 */
package signinflow;

import app.reschedule.InteractorEventHandler;
import app.signin.SignInPhoneContract;
import toothpick.Scope;

public final class AuthFlowDependencies implements SignInPhoneContract.Dependencies {
    public final SignInFlowInteractor owner;
    public final Scope scope;

    @Override
    public final com.jakewharton.rxrelay2.PublishRelay<SignInPhoneContract.SendCodeStep> getAnalytics() {
        return this.owner.phoneRelay;
    }

    @Override
    public final InteractorEventHandler getFormatter() {
        return this.owner.stateHandler;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }

    public AuthFlowDependencies(Scope scope, SignInFlowInteractor signInFlowInteractor) {
        this.scope = scope;
        this.owner = signInFlowInteractor;
    }
}
