package app.bookingmap

import app.location2.LocationProvider
import com.privovik.squire.data.features.common.LatLon
import io.reactivex.Single

/** The first position the provider reports (its last known fix, when it has one). */
internal fun LocationProvider.lastLocation(): Single<LatLon> = observeLatLon().firstOrError()
