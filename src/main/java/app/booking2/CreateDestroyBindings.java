/*
 * Wires the root interactor's streams for the lifetime from create to destroy;
 * RootInteractor.onAttach passes it to createDestroy. Map feature news goes to the parent output
 * through MapNewsSink and also straight to authStateHandler. Incoming deeplinks go to the map
 * feature through MapEventSink and also straight to routerFeedback.
 */
package app.booking2;

import com.badoo.binder.Binder;

import com.badoo.binder.ConnectionKt;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import shopmapper.MapEventSink;

import shopmapper.MapNewsSink;

public final class CreateDestroyBindings extends Lambda<Unit> implements Function1<Binder, Unit> {
    public final RootInteractor interactor;

    public CreateDestroyBindings(RootInteractor interactor) {
        super(1);
        this.interactor = interactor;
    }

    @Override
    public final Unit invoke(Binder scope) {
        RootInteractor interactor = this.interactor;
        scope.bind(ConnectionKt.using(new Pair<>(interactor.feature.news, interactor.output), MapNewsSink.INSTANCE));
        RootInteractor interactor1 = this.interactor;
        scope.bind(new Pair<>(interactor1.feature.news, interactor1.authStateHandler));
        RootInteractor interactor2 = this.interactor;
        scope.bind(ConnectionKt.using(new Pair<>(interactor2.input, interactor2.feature), MapEventSink.INSTANCE));
        RootInteractor interactor3 = this.interactor;
        scope.bind(new Pair<>(interactor3.input, interactor3.routerFeedback));
        return Unit.INSTANCE;
    }
}
