/*
 * Node for the locations screen, combining the view factory, router and interactor passed in by
 * the builder. The constructor only forwards them to Node. The null checks on buildParams,
 * interactor and router run after the super call.
 */
package locations;

import android.view.ViewGroup;

import com.privovik.squire.ribs.home_screen.main.locations.LocationsRouter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.badoo.ribs.core.modality.BuildParams;

import com.badoo.ribs.core.Node;

public final class LocationsViewRib extends Node<LocationsView> {

    public LocationsViewRib(BuildParams buildParams, Function1<? super ViewGroup, ? extends LocationsView> function1, LocationsInteractor interactor, LocationsRouter router) {
        super(buildParams, function1, router, interactor, null, 16, null);

        Intrinsics.checkNotNullParameter(buildParams, "buildParams");
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(router, "router");
    }
}
