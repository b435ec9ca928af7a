/*
 * Kotlin one-argument function that maps a sign-in presenter state to a new default view model;
 * the state is checked for null, but none of its fields are read.
 */
package effects;

import signin.flow.SignInFlowPresenter;

import signinflow.SignInFlowView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class StateEffect
implements Function1 {
    public static final StateEffect INSTANCE = new StateEffect();

    @Override
    public final Object invoke(Object object) {
        SignInFlowPresenter.State signInState = (SignInFlowPresenter.State)((Object)object);
        Intrinsics.checkNotNullParameter(signInState, "state");
        return new SignInFlowView.ViewModel();
    }
}
