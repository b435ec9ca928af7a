/*
 * Gives the required-information screen its router (the interactor's permissionHandler), its input
 * store (the interactor's dataRelay) and the scope passed in. That screen therefore sends to and
 * reads from the same sign-in flow interactor as the other child screens.
 */
package signinflow;

import app.customer2.ActionConsumer;
import app.requiredinfo.RequiredInformationDependencies;
import toothpick.Scope;

public final class DismissFlowDependencies implements RequiredInformationDependencies {
    public final SignInFlowInteractor owner;
    public final Scope scope;

    @Override
    public final ActionConsumer getRouter() {
        return this.owner.permissionHandler;
    }

    @Override
    public final com.jakewharton.rxrelay2.PublishRelay getInputStore() {
        return this.owner.dataRelay;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }

    public DismissFlowDependencies(Scope scope, SignInFlowInteractor signInFlowInteractor) {
        this.scope = scope;
        this.owner = signInFlowInteractor;
    }
}
