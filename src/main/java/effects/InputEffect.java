/*
 * Kotlin one-argument function that casts its argument to a sign-in flow input, fails on null
 * through the parameter check, and always returns null.
 */
package effects;

import signinflow.SignInFlowBase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class InputEffect
implements Function1 {
    public static final InputEffect INSTANCE = new InputEffect();

    @Override
    public final Object invoke(Object object) {
        SignInFlowBase signInFlowBase = (SignInFlowBase)((Object)object);
        Intrinsics.checkNotNullParameter(signInFlowBase, "input");
        return null;
    }
}
