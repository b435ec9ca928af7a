package effects;

import signin.flow.SignInFlowPresenter;

import signinflow.SignInFlowScreen;

import vy.l_2;

import wy.j_2;

/**
 * Every state maps to a new Output; the state's contents are never read.
 */
public final class StateEffect
implements l_2 {
    public static final StateEffect INSTANCE = new StateEffect();

    @Override
    public final Object invoke(Object object) {
        SignInFlowPresenter.SignInState signInState = (SignInFlowPresenter.SignInState)((Object)object);
        j_2.f(signInState, "state");
        return new SignInFlowScreen.Output();
    }
}
