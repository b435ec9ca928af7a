package app.booking2;

import app.binding.BindingScope;

import app.binding.Bindings;

import app.view.events.ViewEventSink;

import com.privovik.squire.ribs.root.mapper.StateToViewModel;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import shopmapper.MapActionSink;

import shopmapper.MapEventMapper;

/**
 * Connects the interactor and a given view for the scope it receives.
 */
public final class StartStopBindings extends Lambda<Unit> implements Function1<BindingScope, Unit> {
    public final RootInteractor interactor;
    public final RootView rootView;

    public StartStopBindings(RootInteractor interactor, RootView rootView) {
        super(1);
        this.interactor = interactor;
        this.rootView = rootView;
    }

    @Override
    public final Unit invoke(BindingScope scope) {
        // A new StateToViewModel is created on each invocation to map feature state to the view.
        scope.bindConnection(Bindings.using(new Pair<>(interactor.feature, rootView), new StateToViewModel()));
        // View events reach the feature through MapEventMapper. They also go raw to
        // startStopEvents and, through MapActionSink, to ViewEventSink.
        scope.bindConnection(Bindings.using(new Pair<>(rootView, interactor.feature), MapEventMapper.INSTANCE));
        scope.bindPair(new Pair<>(rootView, interactor.startStopEvents));
        scope.bindConnection(Bindings.using(new Pair<>(rootView, ViewEventSink.INSTANCE), MapActionSink.INSTANCE));
        return Unit.INSTANCE;
    }
}
