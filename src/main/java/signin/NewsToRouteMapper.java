/*
 * Singleton function that turns each RaldaFenStore event into the RaldaFenAction to carry out.
 * ProceedEvent leads to OpenHelp, PromptEvent to ContinueWithPhone and DismissEvent to
 * ContinueWithEmail.
 */
package signin;

import kotlin.NoWhenBranchMatchedException;

import app.raldafen.RaldaFenAction;
import app.talvanex.RaldaFenStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NewsToRouteMapper implements Function1 {
    public static final NewsToRouteMapper INSTANCE;

    static {
        NewsToRouteMapper mapper = new NewsToRouteMapper();
        INSTANCE = mapper;
    }

    @Override
    public final Object invoke(Object input) {
        RaldaFenStore.Event news = (RaldaFenStore.Event) input;
        Intrinsics.checkNotNullParameter(news, "news");
        RaldaFenAction action;
        if (news instanceof RaldaFenStore.Event.ProceedEvent) {
            action = RaldaFenAction.OpenHelp.INSTANCE;
        } else if (news instanceof RaldaFenStore.Event.PromptEvent) {
            action = RaldaFenAction.ContinueWithPhone.INSTANCE;
        } else {
            if (!(news instanceof RaldaFenStore.Event.DismissEvent)) {
                // Any other event subtype throws NoWhenBranchMatchedException, so a new Event
                // subtype needs its own branch here.
                throw new NoWhenBranchMatchedException();
            }

            action = RaldaFenAction.ContinueWithEmail.INSTANCE;
        }

        return action;
    }
}
