// Stand-in for android-maps-utils' DefaultClusterRenderer (not served): one marker per item, or one per cluster of several items, with the hooks subclasses override.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    private static final int[] BUCKETS = {10, 20, 50, 100, 200, 500, 1000};

    private final GoogleMap map;
    private final ClusterManager<T> clusterManager;
    private final Map<T, Marker> itemMarkers = new HashMap<>();
    private final Map<Marker, T> markerItems = new HashMap<>();
    private final Map<Marker, Cluster<T>> markerClusters = new HashMap<>();
    private int minClusterSize = 4;
    private ClusterManager.OnClusterClickListener<T> onClusterClickListener;
    private ClusterManager.OnClusterItemClickListener<T> onClusterItemClickListener;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
        this.clusterManager = clusterManager;
    }

    /**
     * Does nothing here; the library's onAdd hooks the manager's marker collections to this
     * renderer's click and info-window listeners.
     */
    @Override
    public void onAdd() {
    }

    @Override
    public void onRemove() {
        itemMarkers.clear();
        markerItems.clear();
        markerClusters.clear();
    }

    public void setMinClusterSize(int minClusterSize) {
        this.minClusterSize = minClusterSize;
    }

    /** Items keep their marker while they stay on their own; every cluster gets a new one. */
    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        // Markers change at once on the calling thread; the library renders on a background
        // handler, animates the change and may skip straight to the latest set.
        Map<T, Marker> keptMarkers = new HashMap<>();
        for (Marker marker : markerClusters.keySet()) {
            clusterManager.getClusterMarkerCollection().remove(marker);
        }
        markerClusters.clear();
        for (Cluster<T> cluster : clusters) {
            if (shouldRenderAsCluster(cluster)) {
                MarkerOptions options = new MarkerOptions().position(cluster.getPosition());
                onBeforeClusterRendered(cluster, options);
                Marker marker = clusterManager.getClusterMarkerCollection().addMarker(options);
                markerClusters.put(marker, cluster);
                onClusterRendered(cluster, marker);
                continue;
            }
            for (T item : cluster.getItems()) {
                Marker marker = itemMarkers.remove(item);
                if (marker != null) {
                    marker.setPosition(item.getPosition());
                    onClusterItemUpdated(item, marker);
                } else {
                    MarkerOptions options = new MarkerOptions().position(item.getPosition()).title(item.getTitle()).snippet(item.getSnippet());
                    onBeforeClusterItemRendered(item, options);
                    marker = clusterManager.getMarkerCollection().addMarker(options);
                    onClusterItemRendered(item, marker);
                }
                keptMarkers.put(item, marker);
            }
        }
        for (Marker stale : itemMarkers.values()) {
            clusterManager.getMarkerCollection().remove(stale);
        }
        itemMarkers.clear();
        itemMarkers.putAll(keptMarkers);
        markerItems.clear();
        for (Map.Entry<T, Marker> entry : itemMarkers.entrySet()) {
            markerItems.put(entry.getValue(), entry.getKey());
        }
    }

    /** Tells the listeners of a click on one of this renderer's markers; true when one handled it. */
    public boolean onMarkerClick(Marker marker) {
        T item = markerItems.get(marker);
        if (item != null) {
            return onClusterItemClickListener != null && onClusterItemClickListener.onClusterItemClick(item);
        }
        Cluster<T> cluster = markerClusters.get(marker);
        if (cluster != null) {
            return onClusterClickListener != null && onClusterClickListener.onClusterClick(cluster);
        }
        return false;
    }

    @Override
    public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {
        onClusterClickListener = listener;
    }

    @Override
    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
        onClusterItemClickListener = listener;
    }

    public Marker getMarker(T item) {
        return itemMarkers.get(item);
    }

    public T getClusterItem(Marker marker) {
        return markerItems.get(marker);
    }

    public Cluster<T> getCluster(Marker marker) {
        return markerClusters.get(marker);
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= minClusterSize;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    protected void onClusterItemRendered(T item, Marker marker) {
    }

    /**
     * Empty here; the library's default copies a changed title, snippet or position from the item
     * to its marker.
     */
    protected void onClusterItemUpdated(T item, Marker marker) {
    }

    protected void onBeforeClusterRendered(Cluster<T> cluster, MarkerOptions markerOptions) {
        // Puts the count text in the marker title here; the library's hook draws it into a
        // coloured circle icon and sets no title.
        markerOptions.title(getClusterText(getBucket(cluster)));
    }

    protected void onClusterRendered(Cluster<T> cluster, Marker marker) {
    }

    protected void onClusterUpdated(Cluster<T> cluster, Marker marker) {
    }

    /** The size rounded down to 10, 20, 50, 100, 200, 500 or 1000; sizes under 10 stay as they are. */
    protected int getBucket(Cluster<T> cluster) {
        int size = cluster.getSize();
        if (size <= BUCKETS[0]) {
            return size;
        }
        for (int i = 0; i < BUCKETS.length - 1; i++) {
            if (size < BUCKETS[i + 1]) {
                return BUCKETS[i];
            }
        }
        return BUCKETS[BUCKETS.length - 1];
    }

    protected String getClusterText(int bucket) {
        return bucket < BUCKETS[0] ? String.valueOf(bucket) : bucket + "+";
    }
}
