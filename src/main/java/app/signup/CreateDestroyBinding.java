package app.signup;

import app.mapping.InputToStateMapper;
import app.mapping.NewsMapper;

/**
 * Bindings registered from the interactor's c(owner). Feature news reaches output through
 * NewsMapper, and input events reach the feature through InputToStateMapper.
 */
public final class CreateDestroyBinding extends wy.l_2 implements vy.l_2 {
    public final SecondStepInteractor interactor;

    public CreateDestroyBinding(SecondStepInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((j9.d_2) obj);
        return ky.x_2.a;
    }

    public final void invoke(j9.d_2 binder) {
        wy.j_2.f(binder, "$this$createDestroy");
        binder.a(c10.c_2.E(new ky.k_2<>(this.interactor.feature.news, this.interactor.output), NewsMapper.INSTANCE));
        binder.a(c10.c_2.E(new ky.k_2<>(this.interactor.input, this.interactor.feature), InputToStateMapper.INSTANCE));
    }
}
