package effects;

import signin.flow.SignInFlowPresenter;

import vy.l_2;

import wy.j_2;

/**
 * Stateless; any ViewEffect is accepted and dropped, so the result is always null.
 */
public final class NewsEffect
implements l_2 {
    public static final NewsEffect INSTANCE = new NewsEffect();

    @Override
    public final Object invoke(Object object) {
        SignInFlowPresenter.ViewEffect viewEffect = (SignInFlowPresenter.ViewEffect)((Object)object);
        j_2.f(viewEffect, "news");
        return null;
    }
}
