/*
 * Assembles the locations screen node from a Toothpick sub-scope. build opens a child scope keyed
 * by LocationsScreen and takes the feature and the state-to-view-model mapper from it. It creates
 * the interactor before the router, because the router's permissions child reads its handlers and
 * stores from that interactor. The router is then written back into the interactor, and the node
 * is made from the view factory, interactor and router. The sub-scope is closed when the node is
 * destroyed.
 */
package locations;

import com.privovik.squire.ribs.home_screen.main.locations.LocationsRouter;
import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature;
import com.privovik.squire.ribs.home_screen.main.locations.mapper.StateToViewModel;
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.modality.BuildParams;
import com.badoo.ribs.builder.Builder;

import com.badoo.ribs.core.Node;

import toothpick.Scope;
import toothpick.smoothie.lifecycle.LifecycleUtilExtensionKt;

public final class LocationsBuilder extends Builder<LocationsScreen.LocationsScreenDependencies, LocationsViewRib> {

    public final LocationsScreen.LocationsScreenDependencies dependency;

    public LocationsBuilder(LocationsScreen.LocationsScreenDependencies dependencies) {
        super(new LocationsScreen() {});
        Intrinsics.checkNotNullParameter(dependencies, "dependency");
        this.dependency = dependencies;
    }

    @Override
    public final Node build(BuildParams buildParams) {
        Scope scope = this.dependency.getScope().openSubScope(LocationsScreen.class);
        // A fresh configuration on each build supplies both the router configuration and the view
        // factory.
        LocationsScreen.LocationsConfig customisation = new LocationsScreen.LocationsConfig();
        LocationsFeature feature = (LocationsFeature) scope.getInstance(LocationsFeature.class);
        StateToViewModel stateToViewModel = (StateToViewModel) scope.getInstance(StateToViewModel.class);
        LocationsScreen.LocationsScreenDependencies dependencies = this.dependency;

        // Both lookups throw here if the scope yields null, before anything is wired.
        Intrinsics.checkNotNullExpressionValue(feature, "feature");
        Intrinsics.checkNotNullExpressionValue(stateToViewModel, "stateToViewModel");
        // The dependency's analytics value is passed as the interactor's input source, and its
        // router, cast to a Consumer, becomes the output for emitted effects.
        LocationsInteractor interactor = new LocationsInteractor(buildParams, dependencies.getAnalytics(), (io.reactivex.functions.Consumer) dependencies.getRouter(), feature, stateToViewModel);
        LocationsRouter router = new LocationsRouter(buildParams, new PermissionsRequestBuilder(new LocationsRibDependencies(scope, interactor)), customisation.getConfiguration());
        // Assigned here because the router needs the interactor first; until this line the
        // interactor's router field is null.
        interactor.router = router;
        LocationsViewRib locationsViewRib = new LocationsViewRib(buildParams, (Function1) customisation.getViewFactory().invoke(null), interactor, router);
        // Ties the sub-scope's lifetime to the node, so objects the scope holds are released when
        // the node is destroyed.
        LifecycleUtilExtensionKt.closeOnDestroy(scope, locationsViewRib);

        return locationsViewRib;
    }
}
