/*
 * Builds the web viewer node. Each build creates a view module and an interactor from the build
 * params and the dependency's input stream and consumer. It then wraps them with the module's view
 * factory in a WebViewerView.
 */
package app.webview;

import com.privovik.squire.ribs.utility.web_viewer.WebViewerParams;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewerBuilder extends com.badoo.ribs.builder.Builder<WebViewerParams, WebViewerView> {
    public final WebViewerDependencies dependency;

    public WebViewerBuilder(WebViewerDependencies webViewerDependencies) {
        super(new com.badoo.ribs.core.Rib() {});
        Intrinsics.checkNotNullParameter(webViewerDependencies, "dependency");
        this.dependency = webViewerDependencies;
    }

    @Override
    public final com.badoo.ribs.core.Node build(com.badoo.ribs.core.modality.BuildParams<WebViewerParams> buildParams) {
        WebViewModule module = new WebViewModule();
        WebViewerDependencies dependency = this.dependency;
        // The dependency's getBuildParams consumer becomes the interactor's output, where mapped
        // view events end up.
        WebViewerInteractor interactor = new WebViewerInteractor(buildParams, dependency.getInput(), dependency.getBuildParams());
        return new WebViewerView(buildParams, (Function1) module.viewFactory.invoke(null), interactor);
    }
}
