// Stand-in for android-maps-utils' ClusterItem (not served): a point that can be clustered.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    default String getTitle() {
        return null;
    }

    default String getSnippet() {
        return null;
    }
}
