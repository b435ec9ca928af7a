/*
 * Wires up the Google map once it is ready: stores it on the fragment, builds a cluster manager
 * and a ShopClusterRenderer and installs the renderer, disables interaction and the my-location
 * button, loads the raw map style, and attaches camera and click listeners. The fragment's
 * googleMap, clusterManager and markerManager fields are filled here, so code that reads them
 * earlier finds null. isMapReady is set only after the camera listeners are in place.
 */
package app.bookingmap;

import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import android.content.Context;
import android.content.res.Resources;

import app.callbacks.MultiCallback;
import com.privovik.SquireHobokenHair.R;
import com.privovik.common.utils.CommonUtilsKt;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.privovik.squire.databinding.FragmentBookingMapBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import map.markers.CameraIdleListener;
import map.markers.ShopClusterRenderer;
import map.markers.ShopMapItem;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final BookingMapFragment $fragment;

    public MapReadyCallback(BookingMapFragment bookingMapFragment) {
        this.$fragment = bookingMapFragment;
    }

    @Override
    public final void onMapReady(GoogleMap it) {
        Context rootContext;
        Intrinsics.checkNotNullParameter(it, "it");
        // Stored first because the cluster-click and camera callbacks read the map from the
        // fragment.
        this.$fragment.googleMap = it;
        this.$fragment.clusterManager = new ClusterManager<>(this.$fragment.requireContext(), it);
        Context requireContext = this.$fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        BookingMapFragment bookingMapFragment = this.$fragment;
        ClusterManager<ShopMapItem> clusterManager = bookingMapFragment.clusterManager;
        Intrinsics.checkNotNull(clusterManager);
        // The renderer needs the cluster manager created just above, which is why it is built
        // second.
        bookingMapFragment.markerManager = new ShopClusterRenderer(requireContext, it, clusterManager);
        ClusterManager clusterManager2 = this.$fragment.clusterManager;
        Intrinsics.checkNotNull(clusterManager2);
        DefaultClusterRenderer renderer = this.$fragment.markerManager;
        // Swap in the shop renderer: detach the old one, clear its markers, then attach the new one and re-cluster
        clusterManager2.setRenderer(renderer);
        // Map interaction starts disabled; this callback does not turn it back on.
        this.$fragment.setMapInteractionEnabled(false);
        it.getUiSettings().setMyLocationButtonEnabled(false);
        FragmentBookingMapBinding binding = this.$fragment.getBinding();
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        rootContext = CommonUtilsKt.getRootContext(binding);
        try {
            // setMapStyle returns false when the style JSON cannot be parsed; this is only logged,
            // and the map keeps its default look.
            if (!it.setMapStyle(MapStyleOptions.loadRawResourceStyle(rootContext, R.raw.style_json))) {
                timber.log.Timber.Forest.e("Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            timber.log.Timber.Forest.e(e, "Can't find style");
        }
        CameraIdleHandler cameraIdleHandler = new CameraIdleHandler(this.$fragment);
        // Reason of the last camera move; -1 until the camera starts moving
        Ref.IntRef reason = new Ref.IntRef();
        reason.element = -1;
        // The move-started listener and the idle listener share the reason cell, so the idle
        // listener can see why the last move began.
        it.setOnCameraMoveStartedListener(new MultiCallback(reason, 3));
        it.setOnCameraIdleListener(new CameraIdleListener(it, reason, cameraIdleHandler));
        this.$fragment.isMapReady = true;
        it.setOnMapClickListener(this.$fragment.markerRenderer);
    }
}
