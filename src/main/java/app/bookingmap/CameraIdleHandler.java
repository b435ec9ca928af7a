/*
 * Receives the map centre and a moved flag from the camera-idle listener set up in
 * MapReadyCallback. A moved centre becomes an OnMapPositionChanged action, and in either case the
 * cluster manager is told that the camera is idle.
 */
package app.bookingmap;

import com.google.maps.android.clustering.ClusterManager;

import com.privovik.squire.data.features.common.LatLon;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import map.markers.ShopMapItem;

public final class CameraIdleHandler extends Lambda implements Function2 {

    public final BookingMapFragment $fragment;

    public CameraIdleHandler(BookingMapFragment $fragment) {
        super(2);
        this.$fragment = $fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LatLon coordinates = (LatLon) p1;
        boolean centerChanged = (Boolean) p2;
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        // Only a changed centre is dispatched, so idle events without a move never reach the
        // state.
        if (centerChanged) {
            this.$fragment.dispatch(new BookingMap.BookingMapAction.OnMapPositionChanged(coordinates));
        }
        ClusterManager<ShopMapItem> clusterManager = this.$fragment.clusterManager;
        // Null until onMapReady creates the manager, in which case only the action above is sent.
        if (clusterManager != null) {
            clusterManager.onCameraIdle();
        }
        return Unit.INSTANCE;
    }
}
