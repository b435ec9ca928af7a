package signin;

import kotlin.NoWhenBranchMatchedException;

import app.raldafen.RaldaFenAction;
import app.talvanex.RaldaFenStore;

import vy.l_2;

import wy.j_2;

/**
 * Maps each sign-in store event to its auth-choice action.
 */
public final class NewsToRouteMapper implements l_2 {
    public static final NewsToRouteMapper INSTANCE;

    static {
        NewsToRouteMapper mapper = new NewsToRouteMapper();
        INSTANCE = mapper;
    }

    @Override
    public final Object invoke(Object input) {
        RaldaFenStore.Event2 news = (RaldaFenStore.Event2) input;
        j_2.f(news, "news");
        RaldaFenAction action;
        if (news instanceof RaldaFenStore.Event2.ProceedEvent) {
            action = RaldaFenAction.RaldaFenActionFirst.INSTANCE;
        } else if (news instanceof RaldaFenStore.Event2.PromptEvent) {
            action = RaldaFenAction.RaldaFenActionSecond.INSTANCE;
        } else {
            if (!(news instanceof RaldaFenStore.Event2.DismissEvent)) {
                // An Event2 subtype with no branch here fails at runtime, so every new subtype
                // needs its own branch.
                throw new NoWhenBranchMatchedException();
            }

            action = RaldaFenAction.RaldaFenActionThird.INSTANCE;
        }

        return action;
    }
}
