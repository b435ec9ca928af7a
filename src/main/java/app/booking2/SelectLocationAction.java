/*
 * Starts the owner's booking flow with LocationSelected arguments built from the shop in a
 * book-at-specific-location effect. LocationBookingAction invokes it when the shop has no usable
 * override link.
 */
package app.booking2;

import com.privovik.squire.screens.booking_flow_v3.booking.data.BookingFlowArgs;

import app.booking.BookingFlow2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectLocationAction extends Lambda implements Function0 {
    public final RootInteractor owner;
    public final BookingFlow2.Effect location;

    public SelectLocationAction(RootInteractor bookingRootInteractor, BookingFlow2.Effect effect) {
        super(0);
        this.owner = bookingRootInteractor;
        this.location = effect;
    }

    @Override // vy.Function0
    public final Object invoke() {
        RootInteractor owner = this.owner;
        // The cast requires a BookAtSpecificLocation effect; its shop is passed through j_2.H
        // before being wrapped.
        BookingFlowArgs.LocationSelected selected = new BookingFlowArgs.LocationSelected(com.google.gson.internal.j_2.H(((BookingFlow2.Effect.BookAtSpecificLocation) this.location).shop));
        int defaultIndex = RootInteractor.DEFAULT_INDEX;
        owner.startBookingFlow(selected);
        return Unit.INSTANCE;
    }
}
