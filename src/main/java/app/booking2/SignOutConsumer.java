package app.booking2;

import app.appointment.details.DetailsAction;
import io.reactivex.functions.Consumer;

/** Handles the appointment details overlay's actions: a rebook starts booking, any other but Close closes it. */
public final class SignOutConsumer implements Consumer<DetailsAction> {
    public final RootInteractor owner;
    public final int kind;

    public SignOutConsumer(RootInteractor owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(DetailsAction action) {
        // Close tells of the reschedule sheet closing: the details stay, refreshed
        if (action instanceof DetailsAction.Close) return;
        owner.getRouter().popOverlay();
        if (action instanceof DetailsAction.Rebook) {
            owner.rebook(((DetailsAction.Rebook) action).getAppointment());
        }
    }
}
