/*
 * Gives a child screen of the sign-in flow its navigator (the interactor's locationHandler), its
 * customer-session relay (the interactor's emailRelay) and the given scope. The screen's events
 * therefore go back into the shared sign-in flow interactor.
 */
package signinflow;

import app.signin.flow.SignInFlowContract;
import app.customer2.FlowEventConsumer;
import toothpick.Scope;

public final class SignUpFlowDependencies implements SignInFlowContract.SignInFlowDependencies {
    public final SignInFlowInteractor owner;
    public final Scope scope;

    @Override
    public final FlowEventConsumer getNavigator() {
        return this.owner.locationHandler;
    }

    @Override
    public final com.jakewharton.rxrelay2.PublishRelay<SignInFlowContract.SendCodeAction> getCustomerSession() {
        return this.owner.emailRelay;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }

    public SignUpFlowDependencies(Scope scope, SignInFlowInteractor signInFlowInteractor) {
        this.scope = scope;
        this.owner = signInFlowInteractor;
    }
}
