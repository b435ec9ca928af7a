package app.booking;

import home.navigation.HomeActionRouter;

import mainflow.mapping.IgnoreActionMapper;
import mainflow.mapping.MainFlowStateMapper;
import mainflow.mapping.NewsToActionMapper;

/**
 * View-bound connections, registered from d() with the screen for the start/stop span. Feature
 * state reaches the screen through MainFlowStateMapper, and news drives the screen's navigation.
 * Screen output feeds the feature, HomeActionRouter and promoRelay.
 */
public final class StartStopBinding extends wy.l_2 implements vy.l_2 {
    public final MainFlowInteractor interactor;
    public final AccountScreen screen;

    public StartStopBinding(MainFlowInteractor mainFlowInteractor, AccountScreen accountScreen) {
        super(1);
        this.interactor = mainFlowInteractor;
        this.screen = accountScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        j9.d_2 bindingScope = (j9.d_2) obj;
        wy.j_2.f(bindingScope, "$this$startStop");
        bindingScope.a(c10.c_2.E(new ky.k_2<>(this.interactor.feature, this.screen), MainFlowStateMapper.INSTANCE));
        bindingScope.a(c10.c_2.E(new ky.k_2<>(this.interactor.feature.news, this.screen.getNavigation()), NewsToActionMapper.INSTANCE));
        bindingScope.a(c10.c_2.E(new ky.k_2<>(this.screen, this.interactor.feature), IgnoreActionMapper.INSTANCE));
        bindingScope.b(new ky.k_2<>(this.screen, HomeActionRouter.INSTANCE));
        bindingScope.b(new ky.k_2<>(this.screen, this.interactor.promoRelay));
        return ky.x_2.a;
    }
}
