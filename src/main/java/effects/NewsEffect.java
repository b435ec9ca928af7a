/*
 * Kotlin one-argument function that casts its argument to a sign-in presenter view effect, fails
 * on null through the parameter check, and always returns null.
 */
package effects;

import signin.flow.SignInFlowPresenter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsEffect
implements Function1 {
    public static final NewsEffect INSTANCE = new NewsEffect();

    @Override
    public final Object invoke(Object object) {
        SignInFlowPresenter.ViewEffect viewEffect = (SignInFlowPresenter.ViewEffect)((Object)object);
        Intrinsics.checkNotNullParameter(viewEffect, "news");
        return null;
    }
}
