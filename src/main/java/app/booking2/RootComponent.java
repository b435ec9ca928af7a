package app.booking2;

import app.auth.effects.ActionDispatcher;
import app.booking.BookingFlow2;
import io.reactivex.ObservableSource;
import toothpick.Scope;

/** The main flow's dependencies: the root's scope, its dispatcher for the flow's effects and its intents. */
public final class RootComponent implements BookingFlow2.BookingServices {
    public final Scope scope;
    public final RootInteractor interactor;

    public RootComponent(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public final Scope getScope() {
        return scope;
    }

    @Override
    public final ActionDispatcher getFlowRouter() {
        return interactor.errorRelay;
    }

    @Override
    public final ObservableSource<BookingFlow2.Event2> getAnalytics() {
        return interactor.intentRelay;
    }
}
