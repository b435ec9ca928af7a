package app.bookingmap;

import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import com.privovik.common.presentation.fragments.EffektFragment;
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap;

import map.markers.ShopMapItem;

public final class MarkerClickListener implements ClusterManager.OnClusterItemClickListener {
    public final BookingMapFragment $fragment;

    public MarkerClickListener(BookingMapFragment bookingMapFragment) {
        this.$fragment = bookingMapFragment;
    }

    @Override
    public final boolean onClusterItemClick(ClusterItem item) {
        EffektFragment fragment = this.$fragment;
        // Items must be ShopMapItem; any other item type in the cluster manager makes this cast
        // throw.
        ShopMapItem shopMapItem = (ShopMapItem) item;
        fragment.dispatch(new BookingMap.BookingMapAction.FocusOnShop(shopMapItem.shop));
        return true;
    }
}
