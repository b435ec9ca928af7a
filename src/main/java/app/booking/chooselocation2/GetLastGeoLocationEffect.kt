/*
 * Turns the device's last known location into LocationSearchEvent values. The effect first checks
 * the location permission through deps, and without it emits either Close or nothing. With it, the
 * effect emits a loading Lce, waits for the provider's first result, and emits either its content
 * or its error with loading cleared.
 */
package app.booking.chooselocation2

import app.deeplink.firstAsCoroutine
import app.permissions.Permission
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation
import app.callbacks.PermissionState
import app.errors.Lce
import app.errors.Result2
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * As a data class, two instances with the same flag are equal, because the private effekt is not
 * part of equality.
 */
data class GetLastGeoLocation(
    val shouldRequestForPermission: Boolean = true
) : EffectSource<BookingChooseLocation.Deps, LocationSearchEvent> {

    private val effekt =
        EffektBuilder().createEffekt { deps: BookingChooseLocation.Deps ->
            flow {
                // Any state other than GRANTED takes this branch.
                if (deps.permissionManager.check(Permission.LOCATION) != PermissionState.GRANTED) {
                    if (shouldRequestForPermission) {
                        // The default of true means a plain GetLastGeoLocation() closes the flow
                        // when permission is missing.
                        emit(LocationSearchEvent.Close)
                    }

                    // This branch never emits NearbyGeoLocationChanged, so no loading Lce is sent
                    // without permission.
                    return@flow
                }

                // Sent before the lookup so the loading state is out while the provider is
                // awaited.
                emit(
                    LocationSearchEvent.NearbyGeoLocationChanged(
                        Lce(
                            error = null,
                            content = null,
                            isLoading = true
                        )
                    )
                )
                // Only the first result is taken, and the flow suspends until it arrives.
                val result = deps.geoLocationProvider.getLastLocation().firstAsCoroutine()
                when (result) {
                    is Result2.Success -> {
                        emit(
                            LocationSearchEvent.NearbyGeoLocationChanged(
                                Lce(
                                    error = null,
                                    content = result.value,
                                    isLoading = false
                                )
                            )
                        )
                    }

                    is Result2.Failure -> {
                        emit(
                            LocationSearchEvent.NearbyGeoLocationChanged(
                                Lce(
                                    error = result.error,
                                    content = null,
                                    isLoading = false
                                )
                            )
                        )
                    }
                }
            }
        }

    /**
     * Every read returns the effect built once for this instance.
     */
    override val effect: suspend CoroutineScope.(BookingChooseLocation.Deps) -> Flow<LocationSearchEvent>? get() {
        return effekt.effect
    }
}
