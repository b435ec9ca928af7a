package map.markers;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item, cluster and plain marker clicks all become a map click at their position, so one handler
 * serves all three.
 */
public final class ClusterClickListener
    implements mu.c_2.e<ShopMapItem>, mu.c_2.b_2<ShopMapItem>, GoogleMap.OnMarkerClickListener {

    public final GoogleMap.OnMapClickListener mapClickListener;

    public ClusterClickListener(GoogleMap.OnMapClickListener onMapClickListener) {
        Intrinsics.checkNotNullParameter(onMapClickListener, "onMapClickListener");
        mapClickListener = onMapClickListener;
    }

    @Override
    public final void b(mu.b_2 clusterItem) {
        ShopMapItem item = (ShopMapItem) clusterItem;
        Intrinsics.checkNotNullParameter(item, "item");
        mapClickListener.onMapClick(item.position);
    }

    @Override
    public final void a(mu.a_2 cluster) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");
        mapClickListener.onMapClick(cluster.getPosition());
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        Intrinsics.checkNotNullParameter(marker, "marker");
        mapClickListener.onMapClick(marker.getPosition());
        // Returning true marks the click as handled, so the map skips its default marker
        // behaviour.
        return true;
    }
}
