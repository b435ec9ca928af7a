package app.signup;

import app.mapping.StateMapper;

/**
 * Registered from the interactor's d(owner, node). Feature state reaches the presenter through
 * StateMapper. Presenter wishes go to the feature and analytics unchanged, and to output only
 * through ContinueClickFilter.
 */
public final class StartStopBinding extends wy.l_2 implements vy.l_2 {
    public final SecondStepInteractor interactor;
    public final SecondStepPresenter presenter;

    public StartStopBinding(SecondStepInteractor interactor, SecondStepPresenter secondStepPresenter) {
        super(1);
        this.interactor = interactor;
        this.presenter = secondStepPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((j9.d_2) obj);
        return ky.x_2.a;
    }

    public final void invoke(j9.d_2 binder) {
        wy.j_2.f(binder, "$this$startStop");
        binder.a(c10.c_2.E(new ky.k_2<>(this.interactor.feature, this.presenter), StateMapper.INSTANCE));
        binder.b(new ky.k_2<>(this.presenter, this.interactor.feature));
        binder.b(new ky.k_2<>(this.presenter, this.interactor.analytics));
        binder.a(c10.c_2.E(new ky.k_2<>(this.presenter, this.interactor.output), ContinueClickFilter.INSTANCE));
    }
}
