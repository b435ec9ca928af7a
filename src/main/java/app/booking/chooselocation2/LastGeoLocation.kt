package app.booking.chooselocation2

import app.callbacks.Permission
import app.callbacks.PermissionGateway
import app.callbacks.PermissionState
import app.location2.LocationProvider
import com.privovik.squire.data.features.common.LatLon
import io.reactivex.Observable

/** The provider's positions, as GetLastGeoLocation reads them: the first is its last known fix, when it has one. */
internal fun LocationProvider.getLastLocation(): Observable<LatLon> = observeLatLon()

/** The permission's state, under the name GetLastGeoLocation calls. */
internal fun PermissionGateway.check(permission: Permission): PermissionState = getPermissionStatus(permission)
