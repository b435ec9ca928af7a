package signinflow;

import app.raldafen.RaldaFenDependencies;
import app.customer2.ScreenEventConsumer;
import toothpick.Scope;
import wy.Intrinsics;

/**
 * Adapts the interactor for the auth-choice child. Its input is always the empty stream, so that
 * child gets no input events; output goes to verifyPhoneHandler.
 */
public final class RouterDependencies implements RaldaFenDependencies {
    public final SignInFlowInteractor owner;
    public final Scope scope;

    @Override
    public final qx.n_2 getInput() {
        qx.n_2 empty = qx.n_2.c;
        Intrinsics.e(empty, "empty()");
        return empty;
    }

    @Override
    public final ScreenEventConsumer getOutput() {
        return this.owner.verifyPhoneHandler;
    }

    public RouterDependencies(Scope scope, SignInFlowInteractor signInFlowInteractor) {
        this.scope = scope;
        this.owner = signInFlowInteractor;
    }
}
