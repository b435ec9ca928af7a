/*
 * Gives RescheduleFlow the given scope and two fields of an AppointmentDetailsInteractor:
 * rescheduleEvents as its data store relay and rescheduleRelay as its navigator.
 */
package app.appointment.details;

import app.reschedule.RescheduleFlow;
import app.customer2.FeatureOutputHandler;
import toothpick.Scope;

public final class CheckoutDependencies implements RescheduleFlow.RescheduleDependencies {
    public final AppointmentDetailsInteractor component;
    public final Scope scope;

    public CheckoutDependencies(Scope scope, AppointmentDetailsInteractor component) {
        this.scope = scope;
        this.component = component;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }

    @Override
    public final com.jakewharton.rxrelay2.PublishRelay getDataStore() {
        // Returns the interactor's own relay reference, so the flow works with the same instance.
        return this.component.rescheduleEvents;
    }

    @Override
    public final FeatureOutputHandler getNavigator() {
        return this.component.rescheduleRelay;
    }
}
