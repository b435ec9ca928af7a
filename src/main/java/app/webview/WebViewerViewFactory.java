/*
 * Inflates the web viewer layout from its parent's context without attaching it. It finds the
 * close button, the WebView and the title and wraps them in a WebViewScreen. If one is missing, it
 * throws a NullPointerException naming the first missing view.
 */
package app.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.privovik.SquireHobokenHair.R;
import com.privovik.squireui.buttons.CloseButton;

import app.binding3.WebViewerBinding;
import app.compat.ViewBindingFinder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewerViewFactory extends Lambda<WebViewContract> implements Function1<ViewGroup, WebViewContract> {
    public static final WebViewerViewFactory instance = new WebViewerViewFactory();

    public WebViewerViewFactory() {
        super(1);
    }

    @Override
    public final WebViewScreen invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "it");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rib_web_viewer, viewGroup, false);
        // i tracks the lookup in progress and moves to the content id once the close button is
        // found.
        int i = R.id.buttonClose;
        CloseButton closeButton = (CloseButton) ViewBindingFinder.findChildViewById(R.id.buttonClose, inflate);
        if (closeButton != null) {
            i = R.id.content;
            WebView webView = (WebView) ViewBindingFinder.findChildViewById(R.id.content, inflate);
            if (webView != null) {
                // The root is cast before the title lookup, so a root that is not a
                // ConstraintLayout fails before the title is checked.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                TextView textView = (TextView) ViewBindingFinder.findChildViewById(R.id.title, inflate);
                if (textView != null) {
                    return new WebViewScreen(new WebViewerBinding(constraintLayout, closeButton, webView, textView));
                }
                // Set only after the title lookup fails, so the message names the title rather
                // than the content view.
                i = R.id.title;
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
