/*
 * Fetches shops for a location filter and reports the outcome through the shared
 * chooseLocationShops state rather than through returned events. Before the repository call the
 * state is set to Lce(null, null, true). Afterwards it becomes a success holding the shop list, or
 * an error when the repository fails.
 */
package app.booking.chooselocation2

import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation
import app.errors.Lce
import app.errors.Result2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import app.mvu.EffectSource
import app.mvu.EffektBuilder

data class LoadShops(
  val locationFilter: LocationFilter
) : EffectSource<BookingChooseLocation.Deps, LocationSearchEvent> {
  private val effekt = EffektBuilder().idle<BookingChooseLocation.Deps, LocationSearchEvent> { deps ->
    deps.chooseLocationShops.updateState(Lce(null, null, true))

    val result = deps.shopsRepository.getHomeShops(locationFilter)

    when (result) {
      is Result2.Success ->
        (result.value.shops?.toList() ?: emptyList()).let { shops ->
          if (locationFilter.isNearbyActive && shops.isEmpty()) {
            // An empty result is an error only while the nearby filter is active; otherwise an
            // empty list is a normal success.
            deps.chooseLocationShops.updateState(Lce.error(IllegalStateException("Shops list must not be empty")))
          } else {
            deps.chooseLocationShops.updateState(Lce.success(shops))
          }
        }
      is Result2.Failure -> deps.chooseLocationShops.updateState(Lce.error(result.error))
    }
  }

  override val effect: suspend CoroutineScope.(BookingChooseLocation.Deps) -> Flow<LocationSearchEvent>? get() = effekt.effect
}
