package signin;

import kotlin.NoWhenBranchMatchedException;

import app.raldafen.RaldaFenAction;
import app.talvanex.RaldaFenStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps each sign-in store event to its auth-choice action.
 */
public final class NewsToRouteMapper implements Function1 {
    public static final NewsToRouteMapper INSTANCE;

    static {
        NewsToRouteMapper mapper = new NewsToRouteMapper();
        INSTANCE = mapper;
    }

    @Override
    public final Object invoke(Object input) {
        RaldaFenStore.Event2 news = (RaldaFenStore.Event2) input;
        Intrinsics.checkNotNullParameter(news, "news");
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
