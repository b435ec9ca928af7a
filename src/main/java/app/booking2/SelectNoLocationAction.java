/*
 * A deferred action for a BookAfterChoosingLocation effect. When invoked, it starts the booking
 * flow with NoLocationSelected arguments carrying the effect's openSearchLocation value. Any other
 * effect subtype makes the cast in invoke throw ClassCastException.
 */
package app.booking2;

import app.booking.BookingFlow2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SelectNoLocationAction extends Lambda<Unit> implements Function0<Unit> {
    public final RootInteractor $interactor;
    public final BookingFlow2.Effect $action;

    public SelectNoLocationAction(RootInteractor rootInteractor, BookingFlow2.Effect effect) {
        super(0);
        $interactor = rootInteractor;
        $action = effect;
    }

    @Override
    public final Unit invoke() {
        RootInteractor interactor = $interactor;
        BookingFlowArgs.NoLocationSelected selected = new BookingFlowArgs.NoLocationSelected(((BookingFlow2.Effect.BookAfterChoosingLocation) this.$action).openSearchLocation);
        int i = RootInteractor.DEFAULT_INDEX;
        interactor.startBookingFlow(selected);
        return Unit.INSTANCE;
    }
}
