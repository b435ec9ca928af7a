/*
 * Contract a parent supplies: a scope, a consumer for sign-in results and an event stream.
 */
package signinflow;

import app.di.ScopeProvider;

public interface SignInFlowDependencies extends ScopeProvider {
    io.reactivex.functions.Consumer<SignInResult> getStates();

    io.reactivex.Observable getEvents();
}
