/*
 * Loads the shops for a location filter and writes the outcome into deps.chooseLocationShops
 * instead of emitting actions. The state is set to loading first. The repository is then queried,
 * and the loading state is held for a minimum time. Finally the state becomes a success list, an
 * empty-list error for nearby searches, or the repository's error.
 */
package app.bookingmap

import android.os.SystemClock
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import app.errors.Lce
import app.errors.loading
import app.errors.Result2
import app.mvu.EffectHolder
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow

data class LoadShops(val locationFilter: LocationFilter) : EffectSource<BookingMap.Deps, BookingMap.BookingMapAction> {
    private val holder: EffectHolder<BookingMap.Deps, BookingMap.BookingMapAction> =
        EffektBuilder().idle<BookingMap.Deps, BookingMap.BookingMapAction> { deps ->
            deps.chooseLocationShops.updateState(Lce.loading())

            // Keep the loading state visible for at least this many milliseconds.
            val minDelay = 300L
            // elapsedRealtime is monotonic, so wall-clock changes between the two reads cannot
            // distort the measured duration.
            val time = SystemClock.elapsedRealtime()
            val result = deps.shopsRepository.getHomeShops(locationFilter)
            val clapsedTime = SystemClock.elapsedRealtime()
            // Example: a 120 ms repository call gives 300 - 120 = 180 ms of extra wait. A 500 ms
            // call gives -200, and delay returns at once for non-positive values, so slow loads
            // add no wait.
            val delay = minDelay - (clapsedTime - time)
            delay(delay)

            when (result) {
                is Result2.Success -> {
                    // A null shops collection is treated the same as an empty one.
                    val shops = result.value.shops?.toList() ?: emptyList()

                    // An empty list is an error only for an active nearby search. Otherwise it is
                    // stored as an empty success.
                    if (locationFilter.isNearbyActive && shops.isEmpty()) {
                        deps.chooseLocationShops.updateState(
                            Lce.error(
                                IllegalStateException("Shops list must not be empty")
                            )
                        )
                    } else {
                        deps.chooseLocationShops.updateState(Lce.success(shops))
                    }
                }
                is Result2.Failure -> {
                    // On failure the repository's own error is stored, and the nearby-empty check
                    // does not apply.
                    deps.chooseLocationShops.updateState(Lce.error(result.error))
                }
            }
        }

    override val effect: suspend CoroutineScope.(BookingMap.Deps) -> Flow<BookingMap.BookingMapAction>?
        get() = holder.effect
}
