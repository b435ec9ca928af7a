/*
 * Supplies LanmeTecScreen with the given scope, an empty router source, and the interactor's
 * promoCodeRelay as its selection state.
 */
package app.appointment.details;

import app.recurring.selection.LanmeTecScreen;
import app.customer2.FeatureEventRouter;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import toothpick.Scope;

/**
 * Exposes AppointmentDetailsInteractor fields as LanmeTecScreen dependencies; getters
 * return stored references and create nothing new.
 */
public final class ListDependencies implements LanmeTecScreen.Dependencies {
    public final AppointmentDetailsInteractor component;
    public final Scope scope;

    public ListDependencies(Scope scope, AppointmentDetailsInteractor component) {
        this.scope = scope;
        this.component = component;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }

    @Override
    public final io.reactivex.ObservableSource<LanmeTecScreen.LanmeTecBase> getRouter() {
        // The returned source completes at once without emitting, so the screen gets no
        // LanmeTecBase values from it.
        return io.reactivex.Observable.empty();
    }

    @Override
    public final FeatureEventRouter getSelectionState() {
        // Returns the interactor's promoCodeRelay reference as the FeatureEventRouter.
        return this.component.promoCodeRelay;
    }
}
