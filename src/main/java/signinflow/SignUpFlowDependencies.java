package signinflow;

import authemail.AuthEmailContract;
import app.customer2.FlowEventConsumer;
import toothpick.Scope;

/**
 * Adapts the interactor for the email child: navigation goes to locationHandler, the customer
 * session is emailRelay, and the scope is the shared flow sub-scope.
 */
public final class SignUpFlowDependencies implements AuthEmailContract.Dependencies {
    public final SignInFlowInteractor owner;
    public final Scope scope;

    @Override
    public final FlowEventConsumer getNavigator() {
        return this.owner.locationHandler;
    }

    @Override
    public final com.jakewharton.rxrelay2.PublishRelay getCustomerSession() {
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
