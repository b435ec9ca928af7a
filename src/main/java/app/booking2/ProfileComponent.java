/*
 * Passes the root's scope through, and hands out a new RouterChannel on each call.
 */
package app.booking2;

import app.navigation.RouterChannel;
import app.profile.ProfileFlowContract;
import app.state.FlowStateStore;
import toothpick.Scope;

/** The profile overlay's dependencies: no input, and its route back closes the overlay. */
public final class ProfileComponent implements ProfileFlowContract.ProfileFlowDeps {
    public final Scope scope;
    public final RootInteractor interactor;

    public ProfileComponent(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public final Scope getScope() {
        return scope;
    }

    @Override
    public final RouterChannel getRouter() {
        return new RouterChannel();
    }

    @Override
    public final FlowStateStore getFlowState() {
        // Any route the profile stores, whatever its value, pops the top overlay. The router is
        // read only when the route arrives.
        return route -> interactor.getRouter().popOverlay();
    }
}
