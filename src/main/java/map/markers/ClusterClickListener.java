/*
 * Sends three kinds of map taps into one map click listener by passing on the tapped position. The
 * three are a tap on a single clustered shop, on a cluster, and on a plain marker.
 */
package map.markers;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.internal.Intrinsics;

public final class ClusterClickListener
    implements ClusterManager.OnClusterItemClickListener<ShopMapItem>, ClusterManager.OnClusterClickListener<ShopMapItem>, GoogleMap.OnMarkerClickListener {

    public final GoogleMap.OnMapClickListener mapClickListener;

    public ClusterClickListener(GoogleMap.OnMapClickListener onMapClickListener) {
        Intrinsics.checkNotNullParameter(onMapClickListener, "onMapClickListener");
        mapClickListener = onMapClickListener;
    }

    @Override
    public final boolean onClusterItemClick(ShopMapItem clusterItem) {
        ShopMapItem item = (ShopMapItem) clusterItem;
        Intrinsics.checkNotNullParameter(item, "item");
        // The item's stored position is passed on, the same value that getPosition returns.
        mapClickListener.onMapClick(item.position);
        return true;
    }

    @Override
    public final boolean onClusterClick(Cluster<ShopMapItem> cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        // The listener gets the cluster's position, not the position of any item in it.
        mapClickListener.onMapClick(cluster.getPosition());
        return true;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        mapClickListener.onMapClick(marker.getPosition());
        // Each handler returns true to report the click as handled. For onMarkerClick this also
        // stops the map's default of centring on the marker and opening its info window.
        return true;
    }
}
