/*
 * Each run sends the shared DismissEvent instance into the reschedule view's event relay, so code
 * that posts this runnable asks that view to be dismissed.
 */
package app.reschedule;

public final class DismissRunnable implements Runnable {
    public final RescheduleViewImpl presenter;

    public DismissRunnable(final RescheduleViewImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        this.presenter.eventRelay.accept(RescheduleView.ViewEvent.DismissEvent.INSTANCE);
    }
}
