package signinflow;

import app.di.ScopeProvider;

/**
 * Supplies the parent scope plus the state and event streams handed to the sign-in interactor.
 */
public interface SignInFlowDependencies extends ScopeProvider {
    hx.e<SignInFlowState> getStates();

    qx.n_2 getEvents();
}
