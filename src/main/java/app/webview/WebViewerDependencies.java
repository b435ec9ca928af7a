/*
 * Supplies the web viewer's input stream and the consumer its events go to.
 */
package app.webview;

import app.booking2.ConfirmationResponseConsumer;

public interface WebViewerDependencies {
    ConfirmationResponseConsumer getBuildParams();

    io.reactivex.internal.operators.observable.ObservableEmpty getInput();
}
