/*
 * Zooms in on a tapped cluster: the camera animates to the cluster's position at two zoom levels
 * deeper than the current one.
 */
package app.bookingmap;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import map.markers.ShopMapItem;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

public final class CameraCenterListener implements ClusterManager.OnClusterClickListener<ShopMapItem> {
    public final BookingMapFragment $fragment;

    public CameraCenterListener(BookingMapFragment bookingMapFragment) {
        this.$fragment = bookingMapFragment;
    }

    @Override
    public final boolean onClusterClick(Cluster<ShopMapItem> cluster) {
        GoogleMap googleMap = this.$fragment.googleMap;
        // Before the map is ready googleMap is null, so the tap is ignored but still reported as
        // handled.
        if (googleMap != null) {
            LatLng position = cluster.getPosition();
            GoogleMap googleMap2 = this.$fragment.googleMap;
            Intrinsics.checkNotNull(googleMap2);
            // Example: at zoom 11.5 the camera moves to 13.5, centred on the cluster.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(position, googleMap2.getCameraPosition().zoom + 2.0f));
        }
        // Returning true tells the cluster manager that the click is consumed.
        return true;
    }
}
