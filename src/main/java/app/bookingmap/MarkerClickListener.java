/*
 * Turns a tap on a single shop marker into a FocusOnShop action that carries that item's shop,
 * dispatched through the fragment.
 */
package app.bookingmap;

import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import map.markers.ShopMapItem;

public final class MarkerClickListener implements ClusterManager.OnClusterItemClickListener<ShopMapItem> {
    public final BookingMapFragment $fragment;

    public MarkerClickListener(BookingMapFragment bookingMapFragment) {
        this.$fragment = bookingMapFragment;
    }

    @Override
    public final boolean onClusterItemClick(ShopMapItem item) {
        EffektFragment fragment = this.$fragment;
        // The cluster manager holds ShopMapItem items only.
        ShopMapItem shopMapItem = (ShopMapItem) item;
        fragment.dispatch(new BookingMap.BookingMapAction.FocusOnShop(shopMapItem.shop));
        // Returning true tells the cluster manager that the click is handled.
        return true;
    }
}
