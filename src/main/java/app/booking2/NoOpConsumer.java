/*
 * Accepts root view events and takes no action with them, so each event is dropped.
 */
package app.booking2;

import io.reactivex.functions.Consumer;

public final class NoOpConsumer implements Consumer<RootView.Event2> {
    @Override // hx.Consumer
    public final void accept(RootView.Event2 obj) {
        RootView.Event2 event2 = (RootView.Event2) obj;
        int defaultIndex = RootInteractor.DEFAULT_INDEX;
    }
}
