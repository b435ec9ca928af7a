package app.booking2;

import app.appointments.list.AppointmentsListContract;
import app.signup2.SignupAction;
import com.privovik.squire.ribs.root.RootRouter;
import io.reactivex.functions.Consumer;

/**
 * Results of the root's list overlays: a picked appointment opens its details over the list, no pick, a
 * finished sign-up or its auth home's close closes the overlay.
 */
public final class FlowResultConsumer implements Consumer<Object> {
    public final RootInteractor owner;
    public final int kind;

    public FlowResultConsumer(RootInteractor owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void accept(Object result) {
        if (result instanceof AppointmentsListContract.AppointmentsListOutput.AppointmentSelected) {
            owner.getRouter().pushOverlay(new RootRouter.Configuration.Overlay.AppointmentDetails(((AppointmentsListContract.AppointmentsListOutput.AppointmentSelected) result).appointment));
        } else if (result instanceof AppointmentsListContract.AppointmentsListOutput.NoSelectionOutput || result instanceof SignupAction.ShowSuccess
                || result instanceof SignupAction.ShowForm) {
            owner.getRouter().popOverlay();
        }
    }
}
