/*
 * Gives the RaldaFen screen its scope, plus an output consumer taken from the sign-in flow
 * interactor's verifyPhoneHandler.
 */
package signinflow;

import app.raldafen.RaldaFenDependencies;
import app.customer2.ScreenEventConsumer;
import toothpick.Scope;
import kotlin.jvm.internal.Intrinsics;

public final class RouterDependencies implements RaldaFenDependencies {
    public final SignInFlowInteractor owner;
    public final Scope scope;

    @Override
    public final io.reactivex.Observable getInput() {
        // The input is an empty Observable, so the screen receives no items from this flow and the
        // stream completes immediately.
        io.reactivex.Observable empty = io.reactivex.Observable.empty();
        Intrinsics.checkNotNullExpressionValue(empty, "empty()");
        return empty;
    }

    @Override
    public final ScreenEventConsumer getOutput() {
        return this.owner.verifyPhoneHandler;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }

    public RouterDependencies(Scope scope, SignInFlowInteractor signInFlowInteractor) {
        this.scope = scope;
        this.owner = signInFlowInteractor;
    }
}
