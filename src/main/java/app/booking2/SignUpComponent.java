/*
 * The input is Observable.never(), which is silent and never ends. The results go to the
 * interactor's detachRelay, a FlowResultConsumer, where ShowSuccess and ShowForm pop the overlay.
 */
package app.booking2;

import app.signup2.SignupDependencies;
import io.reactivex.Observable;
import toothpick.Scope;

/** The sign-up overlay's dependencies: no input, and its result goes to the root. */
public final class SignUpComponent implements SignupDependencies {
    public final Scope scope;
    public final RootInteractor interactor;

    public SignUpComponent(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public final Scope getScope() {
        return scope;
    }

    @Override
    public final Observable getInputStream() {
        return Observable.never();
    }

    @Override
    public final FlowResultConsumer getNavigationStream() {
        // Results other than the ones FlowResultConsumer checks for are dropped there.
        return interactor.detachRelay;
    }
}
