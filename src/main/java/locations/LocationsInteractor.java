/*
 * Holds the locations screen's business side: the feature, its state mapper, the external input
 * and output, and the handlers that receive view intents, feature news and permission results. The
 * handlers are built once in the constructor, with this interactor as their owner. onAttach binds
 * feature-level connections for the create-to-destroy span, while onViewCreated binds view-level
 * ones for each start-to-stop span. The router is not a constructor argument; the builder assigns
 * it once both objects exist.
 */
package locations;

import com.badoo.mvicore.android.lifecycle.LifecycleExtensionsKt;
import androidx.lifecycle.Lifecycle;

import app.appointment.details.EventConsumer;
import app.auth.effects.ActionDispatcher;
import app.customer2.FeatureOutputHandler;
import app.permissions.PermissionsInput;

import com.privovik.squire.ribs.home_screen.main.locations.LocationsRouter;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;
import com.privovik.squire.ribs.home_screen.main.locations.mapper.StateToViewModel;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import relay.Store;

import com.badoo.ribs.core.modality.BuildParams;

import com.badoo.ribs.core.Interactor;

public final class LocationsInteractor extends Interactor<LocationsView> {

    public static final int INITIAL_VALUE = 0;

    public final Consumer<LocationsScreen.LocationsEffect> output;
    public final LocationsFeature feature;
    public final StateToViewModel stateToViewModel;
    public final ObservableSource<LocationsScreen.LocationsAction> input;

    /**
     * Shared with the permissions child, which reads it as its permissions input store.
     */
    public final Store<PermissionsInput> permissionResults;
    /**
     * Receives the feature's news in the create-destroy wiring.
     */
    public final EventConsumer lifecycleHandler;
    /**
     * Receives every view intent in the start-stop wiring.
     */
    public final ActionDispatcher flowHandler;
    /**
     * Given to the permissions child as its consumer of permission outputs.
     */
    public final FeatureOutputHandler activityResultHandler;

    /**
     * Null until the builder assigns it after constructing the router.
     */
    public LocationsRouter router;

    public LocationsInteractor(BuildParams buildParams, ObservableSource<LocationsScreen.LocationsAction> input, Consumer<LocationsScreen.LocationsEffect> output, LocationsFeature feature, StateToViewModel stateToViewModel) {
        super(buildParams, feature);
        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(feature, "feature");
        Intrinsics.checkNotNullParameter(stateToViewModel, "stateToViewModel");
        this.input = input;
        this.output = output;
        this.feature = feature;
        this.stateToViewModel = stateToViewModel;
        this.permissionResults = new Store<>();
        this.lifecycleHandler = new EventConsumer(this, 5);
        this.flowHandler = new ActionDispatcher(this, 4);
        this.activityResultHandler = new FeatureOutputHandler(this, 8);
    }

    @Override
    public final void onViewCreated(Lifecycle lifecycleOwner, final LocationsView locationsView) {
        LocationsView view = locationsView;
        // Bindings made here last from each start to the next stop, so state and intents flow only
        // while the view is started.
        LifecycleExtensionsKt.startStop(lifecycleOwner, new LocationsStartStopWiring(this, view));
    }

    @Override
    public final void onAttach(Lifecycle lifecycleOwner) {
        // Connections made here stay active from create to destroy, across any number of view
        // start and stop cycles.
        LifecycleExtensionsKt.createDestroy(lifecycleOwner, new LocationsCreateDestroyWiring(this));
    }
}
