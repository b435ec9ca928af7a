// Stand-in for android-maps-utils' NonHierarchicalDistanceBasedAlgorithm (not served): groups items closer than 100 dp at the zoom level.
package com.google.maps.android.clustering.algo;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class NonHierarchicalDistanceBasedAlgorithm<T extends ClusterItem> implements Algorithm<T> {
    private static final int MAX_DISTANCE_AT_ZOOM = 100;

    private final Set<T> items = new LinkedHashSet<>();

    @Override
    public synchronized boolean addItem(T item) {
        return items.add(item);
    }

    @Override
    public synchronized boolean addItems(Collection<T> added) {
        return items.addAll(added);
    }

    @Override
    public synchronized boolean removeItem(T item) {
        return items.remove(item);
    }

    @Override
    public synchronized void clearItems() {
        items.clear();
    }

    @Override
    public synchronized Collection<T> getItems() {
        return new LinkedHashSet<>(items);
    }

    /** Each item not yet grouped starts a cluster of the items within the span around it, in world coordinates (0..1). */
    @Override
    public synchronized Set<? extends Cluster<T>> getClusters(float zoom) {
        double span = MAX_DISTANCE_AT_ZOOM / Math.pow(2, (int) zoom) / 256 / 2;
        Set<StaticCluster<T>> clusters = new LinkedHashSet<>();
        Set<T> grouped = new LinkedHashSet<>();
        for (T candidate : items) {
            if (grouped.contains(candidate)) {
                continue;
            }
            double[] center = toPoint(candidate.getPosition());
            StaticCluster<T> cluster = new StaticCluster<>(candidate.getPosition());
            for (T item : items) {
                double[] point = toPoint(item.getPosition());
                // The first cluster that reaches an item keeps it here, even when a later
                // cluster's centre is nearer; the library's algorithm moves such an item to the
                // nearer cluster.
                if (!grouped.contains(item) && Math.abs(point[0] - center[0]) <= span && Math.abs(point[1] - center[1]) <= span) {
                    cluster.add(item);
                    grouped.add(item);
                }
            }
            clusters.add(cluster);
        }
        return clusters;
    }

    private static double[] toPoint(LatLng position) {
        double x = position.longitude / 360 + 0.5;
        double sin = Math.sin(Math.toRadians(position.latitude));
        double y = 0.5 * Math.log((1 + sin) / (1 - sin)) / -(2 * Math.PI) + 0.5;
        return new double[] {x, y};
    }
}
