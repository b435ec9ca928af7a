/*
 * Sets up the bindings that MainFlowInteractor.onAttach registers through createDestroy, so they
 * are active from lifecycle create until destroy. It wires four connections on the given Binder
 * and returns Unit.
 */
package app.booking;

import mainflow.mapping.IgnoreEventMapper;

public final class CreateDestroyBinding extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainFlowInteractor interactor;

    public CreateDestroyBinding(MainFlowInteractor mainFlowInteractor) {
        super(1);
        this.interactor = mainFlowInteractor;
    }

    @Override
    public final Object invoke(Object obj) {
        com.badoo.binder.Binder bindingScope = (com.badoo.binder.Binder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingScope, "$this$createDestroy");
        // Input events reach the feature only after passing through IgnoreEventMapper.
        bindingScope.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair(this.interactor.input, this.interactor.feature), IgnoreEventMapper.INSTANCE));
        // The same input stream also feeds settingsRelay, so each input event reaches both
        // consumers.
        bindingScope.bind(new kotlin.Pair<>(this.interactor.input, this.interactor.settingsRelay));
        bindingScope.bind(new kotlin.Pair<>(this.interactor.feature.news, this.interactor.sessionRelay));
        // userRelay receives everything that the authorization feature emits.
        bindingScope.bind(new kotlin.Pair<>(this.interactor.authFeature, this.interactor.userRelay));
        return kotlin.Unit.INSTANCE;
    }
}
