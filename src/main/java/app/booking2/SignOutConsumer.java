package app.booking2;

import app.appointment.details.DetailsAction;
import app.booking.BookingFlow2;
import com.privovik.squire.ribs.root.RootRouter;
import com.badoo.ribs.core.routing.configuration.feature.BackStackElement;
import com.badoo.ribs.core.routing.configuration.feature.BackStackFeatureState;
import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;

/**
 * Handles the appointment details overlay's actions: a rebook starts booking, Dismiss (an action that needs an account)
 * opens the sign-in over them, any other but Close closes them and reloads the home with the reservation of the
 * appointment they showed (they may have cancelled or moved it).
 */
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
        if (action instanceof DetailsAction.Dismiss) { owner.onSignInPressed(); return; }
        BackStackFeatureState<?> stack = (BackStackFeatureState<?>) owner.getRouter().getBackStackFeature().getState();
        Object details = CollectionsKt.lastOrNull(((BackStackElement<?>) CollectionsKt.last(stack.getBackStack())).getOverlays());
        owner.getRouter().popOverlay();
        if (action instanceof DetailsAction.Rebook) {
            owner.rebook(((DetailsAction.Rebook) action).getAppointment());
        } else if (details instanceof RootRouter.Configuration.Overlay.AppointmentDetails) {
            String code = ((RootRouter.Configuration.Overlay.AppointmentDetails) details).getAppointment().getConfirmationCode();
            if (code != null) owner.intentRelay.accept(new BookingFlow2.Event2.ReservationCode(code, false));
        }
    }
}
