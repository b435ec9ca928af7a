/*
 * Each getter answers from the two constructor values or a constant, and nothing is cached. The
 * router is looked up on the interactor only when an action arrives.
 */
package app.booking2;

import app.cards.home.CardsFeature2;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableEmpty;

import toothpick.Scope;

/**
 * Dependencies of the root's payment cards overlay: it gets no input, and its Close pops the
 * overlay.
 */
public final class CardsComponent implements CardsFeature2.CardsDependencies {
    public final Scope scope;
    public final RootInteractor interactor;

    public CardsComponent(Scope scope, RootInteractor interactor) {
        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public Scope getScope() {
        return this.scope;
    }

    @Override
    public Consumer<CardsFeature2.Action> getRouterFactory() {
        // Every action pops the top overlay, whatever its kind; the action value itself is
        // ignored.
        return action -> this.interactor.getRouter().popOverlay();
    }

    @Override
    public ObservableEmpty getStateStore() {
        return (ObservableEmpty) ObservableEmpty.INSTANCE;
    }
}
