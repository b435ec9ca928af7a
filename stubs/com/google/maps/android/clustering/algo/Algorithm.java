// Stand-in for android-maps-utils' clustering Algorithm (not served): holds the items and groups them for a zoom level.
package com.google.maps.android.clustering.algo;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;
import java.util.Set;

public interface Algorithm<T extends ClusterItem> {
    boolean addItem(T item);

    boolean addItems(Collection<T> items);

    boolean removeItem(T item);

    void clearItems();

    Collection<T> getItems();

    Set<? extends Cluster<T>> getClusters(float zoom);
}
