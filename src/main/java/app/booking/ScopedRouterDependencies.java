/*
 * Adapts the sub-scope and the interactor to the reservation child's dependency interface, which
 * AppointmentsBuilder consumes. The child shares the scope, uses routeRelay as its input and uses
 * selectionRelay as its interactor consumer.
 */
package app.booking;

import app.appointment.details.EventConsumer;

import appointments3.ReservationContract;

import toothpick.Scope;

public final class ScopedRouterDependencies implements ReservationContract.ReservationDependencies {
    public final MainFlowInteractor interactor;
    public final Scope scope;

    public ScopedRouterDependencies(Scope scope, MainFlowInteractor mainFlowInteractor) {
        this.scope = scope;
        this.interactor = mainFlowInteractor;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }

    /**
     * Because routeRelay is a BehaviorRelay, a child that subscribes late still gets the latest
     * event.
     */
    @Override
    public final com.jakewharton.rxrelay2.BehaviorRelay getInput() {
        return this.interactor.routeRelay;
    }

    @Override
    public final EventConsumer getInteractor() {
        return this.interactor.selectionRelay;
    }
}
