package app.signup;

import app.mapping.InputToStateMapper;
import app.mapping.NewsMapper;

/**
 * Bindings registered from the interactor's c(owner). Feature news reaches output through
 * NewsMapper, and input events reach the feature through InputToStateMapper.
 */
public final class CreateDestroyBinding extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SecondStepInteractor interactor;

    public CreateDestroyBinding(SecondStepInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((j9.d_2) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(j9.d_2 binder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binder, "$this$createDestroy");
        binder.a(c10.c_2.E(new kotlin.Pair<>(this.interactor.feature.news, this.interactor.output), NewsMapper.INSTANCE));
        binder.a(c10.c_2.E(new kotlin.Pair<>(this.interactor.input, this.interactor.feature), InputToStateMapper.INSTANCE));
    }
}
