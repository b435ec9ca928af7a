/*
 * Shared function that rejects a null RaldaFenBase and returns null for every other input.
 */
package signin;

import app.raldafen.RaldaFenBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NullSignInEffect implements Function1 {
    public static final NullSignInEffect INSTANCE;

    static {
        NullSignInEffect effect = new NullSignInEffect();
        INSTANCE = effect;
    }

    @Override
    public final Object invoke(Object input) {
        Intrinsics.checkNotNullParameter((RaldaFenBase) input, "input");
        return null;
    }
}
