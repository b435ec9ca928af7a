package app.booking2;

import app.webview.WebViewEvent;

import io.reactivex.functions.Consumer;

/**
 * Takes the web viewer's output: its only event, the dismissal, closes the web page overlay.
 */
public final class ConfirmationResponseConsumer implements Consumer<WebViewEvent> {
    public final RootInteractor interactor;

    public ConfirmationResponseConsumer(RootInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public final void accept(WebViewEvent event) {
        this.interactor.getRouter().popOverlay();
    }
}
