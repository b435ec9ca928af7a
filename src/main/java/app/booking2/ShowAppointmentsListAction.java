/*
 * A deferred action for a ViewAppointmentList effect. It first hands the effect's appointments to
 * the interactor's routeRelay and then pushes the appointments list overlay, so the data is
 * already in the relay when the overlay opens. Any other effect subtype fails the cast.
 */
package app.booking2;

import app.appointments.list.AppointmentsListContract;

import app.booking.BookingFlow2;

import com.privovik.squire.ribs.root.RootRouter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ShowAppointmentsListAction extends Lambda<Unit> implements Function0<Unit> {
    public final RootInteractor $interactor;
    public final BookingFlow2.Effect $action;

    public ShowAppointmentsListAction(RootInteractor rootInteractor, BookingFlow2.Effect effect) {
        super(0);
        $interactor = rootInteractor;
        $action = effect;
    }

    @Override
    public final Unit invoke() {
        $interactor.routeRelay.accept(new AppointmentsListContract.AppointmentsListInput.AppointmentsInput(((BookingFlow2.Effect.ViewAppointmentList) $action).appointments));
        $interactor.getRouter().pushOverlay(RootRouter.Configuration.Overlay.AppointmentsList.INSTANCE);
        return Unit.INSTANCE;
    }
}
