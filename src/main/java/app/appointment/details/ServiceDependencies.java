/*
 * Feeds the add-tip feature. It supplies the given scope, the interactor's detailsEvents as the
 * source of PromoCodeInput values, and its notificationBridge as the Consumer of TipAction values.
 */
package app.appointment.details;

import app.addtip.AddTipDependency;
import app.addtip.PromoCodeInput;
import app.addtip.TipAction;
import toothpick.Scope;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

public final class ServiceDependencies implements AddTipDependency {
    public final AppointmentDetailsInteractor component;
    public final Scope scope;

    public ServiceDependencies(Scope scope, AppointmentDetailsInteractor component) {
        this.scope = scope;
        this.component = component;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }

    @Override
    public final ObservableSource<PromoCodeInput> getCurrencyProvider() {
        return this.component.detailsEvents;
    }

    @Override
    public final Consumer<TipAction> getCustomerRepository() {
        // The raw Consumer cast compiles whatever notificationBridge's declared type is, so it
        // must accept TipAction values.
        return (Consumer) this.component.notificationBridge;
    }
}
