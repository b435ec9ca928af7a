package app.signup2;

import app.auth.flow.IxteNexContract;
import app.customer2.ActionConsumer;

import toothpick.Scope;

/**
 * Gives the auth home child the interactor's flowState, ixteNexRelay and the shared signup scope.
 * It holds no state of its own.
 */
public final class SignupRibDependencies implements IxteNexContract.IxteNexDependencies {

    public final SignupInteractor interactor;
    public final Scope scope;

    @Override
    public final ActionConsumer getRouter() {
        return this.interactor.flowState;
    }

    @Override
    public final com.jakewharton.rxrelay2.PublishRelay<IxteNexContract.IxteNexState> getViewEvents() {
        return this.interactor.ixteNexRelay;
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
