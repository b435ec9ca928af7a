/*
 * Connects the root view and the map feature for the start-to-stop span;
 * RootInteractor.onViewCreated passes it to startStop. Feature state becomes view models through
 * StateToViewModel, and view events become feature inputs through MapEventMapper. Raw view events
 * also go to the startStopEvents consumer, and view actions reach ViewEventSink through
 * MapActionSink.
 */
package app.booking2;

import com.badoo.binder.Binder;

import com.badoo.binder.ConnectionKt;

import app.view.events.ViewEventSink;

import com.privovik.squire.ribs.root.mapper.StateToViewModel;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import shopmapper.MapActionSink;

import shopmapper.MapEventMapper;

public final class StartStopBindings extends Lambda<Unit> implements Function1<Binder, Unit> {
    public final RootInteractor interactor;
    public final RootView rootView;

    public StartStopBindings(RootInteractor interactor, RootView rootView) {
        super(1);
        this.interactor = interactor;
        this.rootView = rootView;
    }

    @Override
    public final Unit invoke(Binder scope) {
        scope.bind(ConnectionKt.using(new Pair<>(interactor.feature, rootView), new StateToViewModel()));
        scope.bind(ConnectionKt.using(new Pair<>(rootView, interactor.feature), MapEventMapper.INSTANCE));
        scope.bind(new Pair<>(rootView, interactor.startStopEvents));
        scope.bind(ConnectionKt.using(new Pair<>(rootView, ViewEventSink.INSTANCE), MapActionSink.INSTANCE));
        return Unit.INSTANCE;
    }
}
