// Stand-in for android-maps-utils' ClusterManager (not served): keeps the items, shows them on the map as markers or clusters, and reports clicks on them.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.maps.android.clustering.algo.Algorithm;
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm;
import com.google.maps.android.clustering.view.ClusterRenderer;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.collections.MarkerManager;

import java.util.Collection;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item);
    }

    private final GoogleMap map;
    private final MarkerManager.Collection markers;
    private final MarkerManager.Collection clusterMarkers;
    /**
     * Unlike android-maps-utils, whose default wraps this algorithm in a pre-caching decorator and
     * a screen-based adapter, this stub uses the bare algorithm.
     */
    private Algorithm<T> algorithm = new NonHierarchicalDistanceBasedAlgorithm<>();
    private ClusterRenderer<T> renderer;
    private OnClusterClickListener<T> onClusterClickListener;
    private OnClusterItemClickListener<T> onClusterItemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        MarkerManager markerManager = new MarkerManager(map);
        markers = markerManager.newCollection();
        clusterMarkers = markerManager.newCollection();
        renderer = new DefaultClusterRenderer<>(context, map, this);
        renderer.onAdd();
    }

    public MarkerManager.Collection getMarkerCollection() {
        return markers;
    }

    public MarkerManager.Collection getClusterMarkerCollection() {
        return clusterMarkers;
    }

    public Algorithm<T> getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(Algorithm<T> algorithm) {
        algorithm.addItems(this.algorithm.getItems());
        this.algorithm = algorithm;
        cluster();
    }

    public ClusterRenderer<T> getRenderer() {
        return renderer;
    }

    /** The old renderer's markers are taken off; the new one gets the listeners and shows the next cluster(). */
    public void setRenderer(ClusterRenderer<T> renderer) {
        this.renderer.setOnClusterClickListener(null);
        this.renderer.setOnClusterItemClickListener(null);
        markers.clear();
        clusterMarkers.clear();
        this.renderer.onRemove();
        this.renderer = renderer;
        renderer.onAdd();
        renderer.setOnClusterClickListener(onClusterClickListener);
        renderer.setOnClusterItemClickListener(onClusterItemClickListener);
        cluster();
    }

    public boolean addItem(T item) {
        return algorithm.addItem(item);
    }

    public boolean addItems(Collection<T> items) {
        return algorithm.addItems(items);
    }

    public boolean removeItem(T item) {
        return algorithm.removeItem(item);
    }

    public void clearItems() {
        algorithm.clearItems();
    }

    /** Groups the items for the map's zoom and shows the result. */
    public void cluster() {
        // Clustering runs here on the calling thread at once, where the library runs it on a
        // background task.
        renderer.onClustersChanged(algorithm.getClusters(map.getCameraPosition().zoom));
    }

    @Override
    public void onCameraIdle() {
        // Every idle camera re-clusters here; the library does so only on a zoom change unless the
        // algorithm asks to re-cluster on movement.
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return renderer instanceof DefaultClusterRenderer && ((DefaultClusterRenderer<T>) renderer).onMarkerClick(marker);
    }

    public void setOnClusterClickListener(OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
        renderer.setOnClusterClickListener(listener);
    }

    public void setOnClusterItemClickListener(OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
        renderer.setOnClusterItemClickListener(listener);
    }
}
