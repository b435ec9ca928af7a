/*
 * Binder setup for the start-to-stop lifecycle span. It connects the web view contract, as source,
 * to the interactor's output consumer through ActionEventMapper, so view actions become events
 * only while the screen is started.
 */
package app.webview;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StartStopAction extends Lambda<Unit> implements Function1<com.badoo.binder.Binder, Unit> {
    public final WebViewContract presenter;
    public final WebViewerInteractor interactor;

    public StartStopAction(WebViewContract webViewContract, WebViewerInteractor webViewerInteractor) {
        super(1);
        this.presenter = webViewContract;
        this.interactor = webViewerInteractor;
    }

    @Override
    public final Unit invoke(com.badoo.binder.Binder binder) {
        Intrinsics.checkNotNullParameter(binder, "$this$startStop");
        // Each start makes this connection again, and each stop drops it.
        binder.bind(com.badoo.binder.ConnectionKt.using(new Pair<>(this.presenter, this.interactor.output), ActionEventMapper.instance));
        return Unit.INSTANCE;
    }
}
