/*
 * Builds the location-permission child node under a given parent build context. invoke takes the
 * BuildContext and rejects null. It then delegates to the router's locationPermissionsBuilder,
 * with request parameters fixed to the LOCATION permission type, and returns the built node.
 */
package locations;

import app.permissions.PermissionType;

import com.privovik.squire.ribs.home_screen.main.locations.LocationsRouter;
import com.privovik.squire.ribs.utility.permissions_request.PermissionsRequestBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.badoo.ribs.core.modality.BuildContext;

public final class LocationsPermissionHandler extends Lambda implements Function1 {

    public final LocationsRouter router;

    public LocationsPermissionHandler(LocationsRouter router) {
        super(1);
        this.router = router;
    }

    @Override
    public final Object invoke(Object obj) {
        BuildContext parent = (BuildContext) obj;
        Intrinsics.checkNotNullParameter(parent, "it");
        return this.router.locationPermissionsBuilder.build(parent, new PermissionsRequestBuilder.Params(PermissionType.LOCATION));
    }

}
