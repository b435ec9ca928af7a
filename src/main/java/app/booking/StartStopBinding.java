/*
 * Sets up the view-level bindings that onViewCreated registers through startStop, active from
 * start to stop. Feature state and news flow into the screen and its navigation through mappers.
 * Screen output goes to three consumers: the feature, HomeActionRouter and promoRelay.
 */
package app.booking;

import home.navigation.HomeActionRouter;

import mainflow.mapping.IgnoreActionMapper;
import mainflow.mapping.MainFlowStateMapper;
import mainflow.mapping.NewsToActionMapper;

public final class StartStopBinding extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final MainFlowInteractor interactor;
    /**
     * The screen is captured per view, so each created view gets its own binding.
     */
    public final AccountScreen screen;

    public StartStopBinding(MainFlowInteractor mainFlowInteractor, AccountScreen accountScreen) {
        super(1);
        this.interactor = mainFlowInteractor;
        this.screen = accountScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        com.badoo.binder.Binder bindingScope = (com.badoo.binder.Binder) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingScope, "$this$startStop");
        // Feature states are turned into view models by MainFlowStateMapper.
        bindingScope.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(this.interactor.feature, this.screen), MainFlowStateMapper.INSTANCE));
        bindingScope.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(this.interactor.feature.news, this.screen.getNavigation()), NewsToActionMapper.INSTANCE));
        // Screen events reach the feature only after passing through IgnoreActionMapper.
        bindingScope.bind(com.badoo.binder.ConnectionKt.using(new kotlin.Pair<>(this.screen, this.interactor.feature), IgnoreActionMapper.INSTANCE));
        bindingScope.bind(new kotlin.Pair<>(this.screen, HomeActionRouter.INSTANCE));
        // The screen's raw output also goes to promoRelay, next to HomeActionRouter.
        bindingScope.bind(new kotlin.Pair<>(this.screen, this.interactor.promoRelay));
        return kotlin.Unit.INSTANCE;
    }
}
