/*
 * The results go to the interactor's bookingRelay, which getStates returns typed as a consumer of
 * SignInResult.
 */
package app.booking2;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import signinflow.SignInFlowDependencies;
import signinflow.SignInResult;
import toothpick.Scope;

/** The sign-in overlay's dependencies: it gets no events and reports its result to the root. */
public final class SignInFlowComponent implements SignInFlowDependencies {
    public final Scope scope;
    public final RootInteractor interactor;

    public SignInFlowComponent(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public final Scope getScope() {
        return scope;
    }

    @Override
    public final Consumer<SignInResult> getStates() {
        return interactor.bookingRelay;
    }

    @Override
    public final Observable getEvents() {
        // Observable.never() emits nothing and never completes, so the overlay's event stream
        // stays open and silent for its whole life.
        return Observable.never();
    }
}
