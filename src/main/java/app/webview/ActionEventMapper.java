/*
 * Maps web viewer actions to events: Dismiss becomes the Empty event, and any other action type
 * throws NoWhenBranchMatchedException. It holds no state, so one shared instance is used.
 */
package app.webview;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionEventMapper extends Lambda<WebViewEvent> implements Function1<WebViewContract.WebViewAction, WebViewEvent> {
    public static final ActionEventMapper instance = new ActionEventMapper();

    public ActionEventMapper() {
        super(1);
    }

    @Override
    public final WebViewEvent invoke(WebViewContract.WebViewAction event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof WebViewContract.WebViewAction.Dismiss) {
            return WebViewEvent.Empty.INSTANCE;
        }
        throw new NoWhenBranchMatchedException();
    }
}
