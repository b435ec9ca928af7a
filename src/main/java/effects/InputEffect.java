package effects;

import signinflow.SignInFlowBase;

import vy.l_2;

import wy.j_2;

/**
 * Stateless; accepts a SignInFlowBase and always yields null.
 */
public final class InputEffect
implements l_2 {
    public static final InputEffect INSTANCE = new InputEffect();

    @Override
    public final Object invoke(Object object) {
        SignInFlowBase signInFlowBase = (SignInFlowBase)((Object)object);
        j_2.f(signInFlowBase, "input");
        return null;
    }
}
