package app.booking2;

import flow.EmptyFlow;
import toothpick.Scope;
import valrinix.ui.AppointmentLookup;

/** The reservation lookup overlay's dependencies: no input, and its lookup state goes to the root. */
public final class UiComponent implements AppointmentLookup.AppointmentLookupDependencies {
    public final Scope scope;
    public final RootInteractor interactor;

    public UiComponent(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public final Scope getScope() {
        return scope;
    }

    @Override
    public final EmptyFlow emptyFlow() {
        return new EmptyFlow();
    }

    @Override
    public final BookingActionConsumer bookingActionConsumer() {
        return interactor.signInRelay;
    }
}
