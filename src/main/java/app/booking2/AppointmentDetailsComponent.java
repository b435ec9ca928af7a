/*
 * Passes the root's scope through unchanged and gives the interactor's overlayRelay as the action
 * sink, so the details overlay's actions reach SignOutConsumer.accept.
 */
package app.booking2;

import app.appointment.details.ParentDependencies;
import flow.EmptyFlow;
import toothpick.Scope;

/** The appointment details overlay's dependencies: no input, and its actions go to the root. */
public final class AppointmentDetailsComponent implements ParentDependencies {
    public final Scope scope;
    public final RootInteractor interactor;

    public AppointmentDetailsComponent(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public final Scope getScope() {
        return scope;
    }

    @Override
    public final SignOutConsumer getFlow() {
        return interactor.overlayRelay;
    }

    @Override
    public final EmptyFlow getStore() {
        // A new EmptyFlow is made on each call, so repeated reads never share an instance.
        return new EmptyFlow();
    }
}
