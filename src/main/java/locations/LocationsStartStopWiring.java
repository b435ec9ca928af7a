/*
 * Binds the locations view to the interactor for each start-to-stop span. Four connections are
 * made. Feature state goes through the interactor's state mapper into the view, and view intents
 * go through ViewEventMapper into the feature. The same view intents also go, unmapped, to the
 * analytics singleton and to the interactor's flow handler. Because three connections read the
 * view, every intent it emits reaches the feature, analytics and the flow handler.
 */
package locations;

import locations.analytics.LocationsAnalytics;

import com.badoo.binder.Binder;

import com.badoo.binder.Binder;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import locationmapping.ViewEventMapper;

public final class LocationsStartStopWiring extends Lambda implements Function1 {
    public final LocationsView view;
    public final LocationsInteractor interactor;

    public LocationsStartStopWiring(LocationsInteractor interactor, LocationsView view) {
        super(1);
        this.interactor = interactor;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        final Binder startStop = (Binder) obj;
        Intrinsics.checkNotNullParameter(startStop, "$this$startStop");
        final LocationsInteractor interactor = this.interactor;
        final LocationsView view = this.view;

        // The view consumes each mapped view state, so every feature state emitted while started
        // redraws it.
        startStop.bind(com.badoo.binder.ConnectionKt.using(
                new Pair(
                        interactor.feature,
                        view
                ),
                interactor.stateToViewModel
        ));

        startStop.bind(com.badoo.binder.ConnectionKt.using(
                new Pair(
                        view,
                        interactor.feature
                ),
                ViewEventMapper.INSTANCE)
        );

        startStop.bind(new Pair(
                view,
                LocationsAnalytics.INSTANCE
        ));

        startStop.bind(new Pair(
                view,
                interactor.flowHandler
        ));

        return Unit.INSTANCE;
    }
}
