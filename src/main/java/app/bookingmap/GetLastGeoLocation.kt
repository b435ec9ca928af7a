/*
 * Reports the user's last known location as a sequence of BookingMap actions. The flow first
 * checks the location permission. If the permission is not granted, it stops early, optionally
 * emitting OnMapStarted. When the permission is granted, it emits a loading state, suspends until
 * the geo-location provider answers, and then emits either the LatLon as success or the provider's
 * error.
 */
package app.bookingmap

import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import app.errors.Lce
import app.errors.loading
import app.errors.Result2
import app.callbacks.PermissionState
import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.permissions.Permission
import app.rx.awaitResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * When false, a missing permission makes the flow complete with no emissions at all.
 */
data class GetLastGeoLocation(val shouldRequestForPermission : Boolean = true) :
    EffectSource<BookingMap.Deps, BookingMap.BookingMapAction> {
    private val holder: EffectHolder<BookingMap.Deps, BookingMap.BookingMapAction> =
        EffektBuilder().createEffekt<BookingMap.Deps, BookingMap.BookingMapAction> { deps ->
            flow {
                // Any state other than GRANTED, not only an explicit denial, takes this early
                // exit.
                if (deps.permissionManager.getPermissionStatus(Permission.LOCATION) != PermissionState.GRANTED) {
                    if (shouldRequestForPermission) {
                        emit(BookingMap.BookingMapAction.OnMapStarted)
                    }
                    // Returning here skips the loading emission, so the location state stays as it
                    // was.
                    return@flow
                }

                emit(BookingMap.BookingMapAction.UserGeoLocationChanged(Lce.loading()))
                // awaitResult suspends the flow collector until the provider's single result
                // arrives; both outcomes are mapped, so exactly one further action follows the
                // loading one.
                when (val result = deps.geoLocationProvider.lastLocation().awaitResult()) {
                    is Result2.Success -> {
                        val latLon: LatLon = result.value
                        emit(BookingMap.BookingMapAction.UserGeoLocationChanged(Lce.success(latLon)))
                    }
                    is Result2.Failure -> {
                        emit(BookingMap.BookingMapAction.UserGeoLocationChanged(Lce.error(result.error)))
                    }
                }
            }
        }

    override val effect: suspend CoroutineScope.(BookingMap.Deps) -> Flow<BookingMap.BookingMapAction>?
        get() = holder.effect
}
