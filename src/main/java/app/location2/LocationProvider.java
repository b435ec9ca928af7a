/*
 * Contract for streams of device location, delivered either as Android Location objects or as
 * LatLon coordinate pairs.
 */
package app.location2;

import android.location.Location;

import com.privovik.squire.data.features.common.LatLon;

import io.reactivex.Observable;

public interface LocationProvider {

    Observable<Location> observeLocation();

    Observable<LatLon> observeLatLon();
}
