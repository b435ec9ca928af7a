/*
 * Emits UserLocationChanged events while an activity is current and the location permission is
 * granted. Each change of the current activity restarts the chain. Once permission is seen, the Rx
 * location stream is collected as a Flow, and both location fixes and errors become events.
 */
package app.booking.sheet

import android.location.Location
import app.callbacks.PermissionState
import app.errors.Result2 as Outcome
import app.mvu.EffektBuilder
import app.mvu.EffectSource
import app.permissions.Permission
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo.Msg as Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow

object SubscribeToUserLocationUpdatesEffect : EffectSource<Deps, Event> {
  private val effekt = EffektBuilder().build<Deps, Event> { _, deps ->
    deps.activityWatcher.currentActivity.flatMapLatest { activity ->
      when {
        // flatMapLatest cancels the previous activity's work when a new value or null arrives,
        // including a permission poll that is still looping.
        activity == null -> emptyFlow()

        else -> {
          // Poll once a second until the location permission is granted.
          while (true) {
            val permStatus: PermissionState = deps.permissionManager.getPermissionStatus(Permission.LOCATION)
            if (permStatus == PermissionState.GRANTED) break
            // If the permission is never granted, this loop runs until it is cancelled and no
            // event is sent.
            delay(1000)
          }

          deps.geoLocationProvider.observeLocation()
            .asFlow()
            .map<Location, Outcome<Location>> { Outcome.Success(it) }
            .catch { throwable -> emit(Outcome.Failure(throwable)) }
            .map { result: Outcome<Location> ->
              when (result) {
                is Outcome.Success -> Event.UserLocationChanged(LatLon(result.value.latitude, result.value.longitude))
                is Outcome.Failure -> Event.UserLocationChanged(location = null)
              }
            }
        }
      }
    }
  }

  override val effect: suspend CoroutineScope.(Deps) -> Flow<Event>? get() = effekt.effect
}
