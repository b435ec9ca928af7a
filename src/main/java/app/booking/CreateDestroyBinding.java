package app.booking;

import mainflow.mapping.IgnoreEventMapper;

/**
 * View-independent connections, registered from c() for the create/destroy span. Input feeds the
 * feature and settingsRelay, feature news feeds sessionRelay, and authFeature feeds userRelay.
 */
public final class CreateDestroyBinding extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainFlowInteractor interactor;

    public CreateDestroyBinding(MainFlowInteractor mainFlowInteractor) {
        super(1);
        this.interactor = mainFlowInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        j9.d_2 bindingScope = (j9.d_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingScope, "$this$createDestroy");
        bindingScope.a(c10.c_2.E(new kotlin.Pair<>(this.interactor.input, this.interactor.feature), IgnoreEventMapper.INSTANCE));
        bindingScope.b(new kotlin.Pair<>(this.interactor.input, this.interactor.settingsRelay));
        bindingScope.b(new kotlin.Pair<>(this.interactor.feature.news, this.interactor.sessionRelay));
        bindingScope.b(new kotlin.Pair<>(this.interactor.authFeature, this.interactor.userRelay));
        return kotlin.Unit.INSTANCE;
    }
}
