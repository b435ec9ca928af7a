/*
 * Adapts the sub-scope and the interactor to the locations child's dependency interface, which
 * LocationsBuilder consumes. The child shares the interactor's scope, its navigationRelay and its
 * carrierRelay.
 */
package app.booking;

import app.auth.effects.ActionDispatcher;

import locations.LocationsScreen;

import toothpick.Scope;

public final class ScopedInteractorDependencies implements LocationsScreen.LocationsScreenDependencies {
    public final MainFlowInteractor interactor;
    public final Scope scope;

    public ScopedInteractorDependencies(Scope scope, MainFlowInteractor mainFlowInteractor) {
        this.scope = scope;
        this.interactor = mainFlowInteractor;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }

    /**
     * Returns navigationRelay, so ResetFilters from navigateToLocations reaches the locations
     * child through this accessor.
     */
    @Override
    public final com.jakewharton.rxrelay2.PublishRelay getAnalytics() {
        return this.interactor.navigationRelay;
    }

    @Override
    public final ActionDispatcher getRouter() {
        return this.interactor.carrierRelay;
    }
}
