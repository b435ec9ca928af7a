package signin;

import app.raldafen.RaldaFenBase;

import vy.l_2;

import wy.j_2;

/**
 * Sign-in effect mapper that produces no effect for any input.
 */
public final class NullSignInEffect implements l_2 {
    public static final NullSignInEffect INSTANCE;

    static {
        NullSignInEffect effect = new NullSignInEffect();
        INSTANCE = effect;
    }

    /**
     * Always returns null, whatever the input.
     */
    @Override
    public final Object invoke(Object input) {
        j_2.f((RaldaFenBase) input, "input");
        return null;
    }
}
