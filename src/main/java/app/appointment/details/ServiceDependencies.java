package app.appointment.details;

import app.addtip.AddTipDependency;
import app.auth.effects.ActionDispatcher;
import toothpick.Scope;
import zx.a_2;

/**
 * Exposes AppointmentDetailsInteractor fields as AddTipDependency; each getter returns a stored
 * reference without creating anything.
 */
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
    public final ActionDispatcher getCurrencyProvider() {
        return this.component.notificationBridge;
    }

    @Override
    public final a_2 getCustomerRepository() {
        return this.component.detailsEvents;
    }
}
