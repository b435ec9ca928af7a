/*
 * Node for the web viewer that holds the build params, the view factory and the interactor. The
 * remaining constructor slots get null or a fixed value.
 */
package app.webview;

import android.view.ViewGroup;

import com.privovik.squire.ribs.utility.web_viewer.WebViewerParams;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewerView extends com.badoo.ribs.core.Node<WebViewContract> {
    public WebViewerView(com.badoo.ribs.core.modality.BuildParams<WebViewerParams> buildParams, Function1<? super ViewGroup, ? extends WebViewContract> function1, WebViewerInteractor interactor) {
        super(buildParams, function1, null, interactor, null, 16, null);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }
}
