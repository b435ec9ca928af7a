package app.location2;

import android.location.Location;

import com.privovik.squire.data.features.common.LatLon;

import dx.j_2;

/**
 * Position streams, either as raw Location values or reduced to LatLon.
 */
public interface LocationProvider {

    j_2<Location> observeLocation();

    j_2<LatLon> observeLatLon();
}
