package app.appointment.details;

import addpromocode.AddPromoCodeDependencies;
import toothpick.Scope;
import zx.a_2;

/**
 * Exposes AppointmentDetailsInteractor fields as AddPromoCodeDependencies; the getters return the
 * stored objects without creating new ones.
 */
public final class BookingDependencies implements AddPromoCodeDependencies {
    public final AppointmentDetailsInteractor component;
    public final Scope scope;

    public BookingDependencies(Scope scope, AppointmentDetailsInteractor component) {
        this.scope = scope;
        this.component = component;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }

    @Override
    public final a_2 getFeatureSource() {
        return this.component.chooseTimeEvents;
    }

    @Override
    public final EventConsumer getResultStream() {
        return this.component.detailsEventConsumer;
    }
}
