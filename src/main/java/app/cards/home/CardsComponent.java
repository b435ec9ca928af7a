/*
 * Adapts CardsInteractor to the dependencies the add-card component needs: its result store, its
 * navigation callback and the cards child scope, all read from fields set at construction.
 */
package app.cards.home;

import addnewcard.AddCardComponent;
import kotlin.jvm.internal.Intrinsics;
import relay.Store;
import signinflow.ActionConsumer;

import toothpick.Scope;

public final class CardsComponent implements AddCardComponent.Dependencies {
    public final Scope scope;
    public final CardsInteractor interactor;

    @Override
    public Store<AddCardComponent.AddCardWish> getStore() {
        return interactor.resultRelay;
    }

    @Override
    public ActionConsumer getNavigator() {
        return interactor.routeCallback;
    }

    public CardsComponent(Scope scope, CardsInteractor interactor) {

        this.scope = scope;
        this.interactor = interactor;
    }

    @Override
    public Scope getScope() {
        Scope scope = this.scope;
        // Fails fast with a NullPointerException if a null scope was passed in.
        Intrinsics.checkNotNullExpressionValue(scope, "scope");
        return scope;
    }
}
