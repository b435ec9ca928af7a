package app.consumers;

import app.booking.BookingFlow2;
import app.booking.MainFlowInteractor;

/**
 * Consumer of a flow's input events; kind picks the target. Kind 5: the main flow's interactor,
 * which routes on the authorization state again when the flow starts, is refreshed or retried
 * (the feature gets the other events through its own binding).
 */
public final class InputConsumer implements io.reactivex.functions.Consumer<Object> {
    public final Object target;
    public final int kind;

    public InputConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        MainFlowInteractor interactor = (MainFlowInteractor) this.target;
        if (value instanceof BookingFlow2.Event2.Started || value instanceof BookingFlow2.Event2.Refreshed
                || value instanceof BookingFlow2.Event2.Retried) {
            interactor.handleAuthorization();
        }
    }
}
