package app.booking2;

import app.webview.WebViewEvent;

import com.privovik.squire.ribs.root.RootRouter;

import io.reactivex.functions.Consumer;

/**
 * Takes the web viewer's output: its only event, the dismissal, closes the web page overlay.
 */
public final class ConfirmationResponseConsumer implements Consumer<WebViewEvent> {
    public final RootRouter router;

    public ConfirmationResponseConsumer(RootRouter router) {
        this.router = router;
    }

    @Override
    public final void accept(WebViewEvent event) {
        this.router.popOverlay();
    }
}
