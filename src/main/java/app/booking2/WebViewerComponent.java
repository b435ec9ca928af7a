package app.booking2;

import app.webview.WebViewerDependencies;

import io.reactivex.internal.operators.observable.ObservableEmpty;

/**
 * The web viewer's dependencies under the root: no input, and its output goes to the root.
 */
public final class WebViewerComponent implements WebViewerDependencies {
    public final RootInteractor interactor;

    public WebViewerComponent(RootInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final ConfirmationResponseConsumer getBuildParams() {
        return new ConfirmationResponseConsumer(this.interactor.getRouter());
    }

    @Override
    public final ObservableEmpty getInput() {
        return (ObservableEmpty) ObservableEmpty.INSTANCE;
    }
}
