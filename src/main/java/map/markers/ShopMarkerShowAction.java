/*
 * A callback for logo icons on markers that are already drawn. It finds the item's current marker,
 * replaces its icon with the highlighted one and opens the info window, leaving the snippet
 * unchanged.
 */
package map.markers;

import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import com.google.android.gms.maps.model.Marker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ShopMarkerShowAction extends Lambda 
    implements Function1 {

    public ShopMarkerShowAction(ShopClusterRenderer shopclusterrenderer, ShopMapItem shopmapitem) {
        super(1);
        clusterRenderer = shopclusterrenderer;
        item = shopmapitem;
    }

    public final ShopClusterRenderer clusterRenderer;

    public final ShopMapItem item;

    @Override 
    public final Object invoke(Object obj) {
        MarkerIcon.HighlightedMarkerIcon highlightedmarkericon = (MarkerIcon.HighlightedMarkerIcon) obj;
        Intrinsics.checkNotNullParameter(highlightedmarkericon, "it");
        // The marker lookup uses ShopMapItem equality, which covers position, shop and focused.
        DefaultClusterRenderer<ShopMapItem> renderer = clusterRenderer;
        // If the lookup holds nothing for this item, marker is null and nothing is applied.
        Marker marker = renderer.getMarker(item);
        if (marker == null) {
            return Unit.INSTANCE;
        }
        marker.setIcon(highlightedmarkericon.getBitmapDescriptor());
        // The info window opens only after the new icon is set.
        marker.showInfoWindow();
        return Unit.INSTANCE;
    }
}
