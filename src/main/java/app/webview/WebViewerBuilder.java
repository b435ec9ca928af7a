package app.webview;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewerBuilder extends v9.c_2 {
    public final WebViewerDependencies dependency;

    public WebViewerBuilder(WebViewerDependencies webViewerDependencies) {
        super(new u9.g_2() {});
        Intrinsics.checkNotNullParameter(webViewerDependencies, "dependency");
        this.dependency = webViewerDependencies;
    }

    @Override
    public final u9.f_2 a(v9.b_2 buildParams) {
        WebViewModule module = new WebViewModule(null, 1, null);
        WebViewerDependencies dependency = this.dependency;
        WebViewerInteractor interactor = new WebViewerInteractor(buildParams, dependency.getInput(), dependency.getBuildParams());
        return new WebViewerView(buildParams, (Function1) module.viewFactory.invoke(null), interactor);
    }
}
