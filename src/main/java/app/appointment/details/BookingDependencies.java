/*
 * Adapts an AppointmentDetailsInteractor to AddPromoCodeDependencies. It hands the promo code
 * feature the given scope, the interactor's chooseTimeEvents as its input source, and
 * detailsEventConsumer as the sink for PromoResult values.
 */
package app.appointment.details;

import addpromocode.AddPromoCodeDependencies;
import toothpick.Scope;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import addpromocode.AppointmentFlowInput;
import addpromocode.PromoResult;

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
    public final ObservableSource<AppointmentFlowInput> getFeatureSource() {
        return this.component.chooseTimeEvents;
    }

    @Override
    public final Consumer<PromoResult> getResultStream() {
        // The raw Consumer cast compiles whatever the field's declared type is, so the consumer
        // behind it must handle PromoResult values.
        return (Consumer) this.component.detailsEventConsumer;
    }
}
