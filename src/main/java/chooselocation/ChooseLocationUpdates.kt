package chooselocation

import android.content.Intent
import android.net.Uri
import app.booking.chooselocation2.ChooseLocationEvent
import app.booking.chooselocation2.ChooseLocationReducers
import app.booking.chooselocation2.LocationSearchEvent
import app.booking.chooselocation2.LocationSearchResult
import app.mvu.EffectSource
import app.mvu.EffektBuilder
import app.mvu.Update
import activitytracking.ActivityTracker
import com.privovik.common.external.MapsNavigator
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.shops.Address
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation.Deps
import com.privovik.squire.screens.booking_flow_v3.choose_location.main.BookingChooseLocation.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

private typealias Upd = Update<State, LocationSearchEvent, Deps>

/** Shops still loading: the state stays as it is. */
class OnShopsLoading(private val state: State) : () -> Upd {
    override fun invoke(): Upd = Update(state, emptySet())
}

/**
 * Shops loaded: they replace the list, the parent hears of the filtered list, and a pending
 * request to open the search on the result is resolved.
 */
class OnShopsLoaded(private val state: State) : (List<Shop>) -> Upd {
    override fun invoke(shops: List<Shop>): Upd {
        val resolved = if (!state.shouldOpenSearchOnShopsResult || state.searchIsExpanded) {
            Update(state, emptySet())
        } else {
            ChooseLocationReducers.resolveLocation(state)
        }
        val newState = resolved.state.copy(
            loading = false,
            error = null,
            shops = shops,
            shouldOpenSearchOnShopsResult = false,
            brandShopsCount = if (state.locationFilter.isEmpty()) shops.size else state.brandShopsCount, // the brand's count: an unfiltered list
        )
        return Update(newState, setOf(NotifyParent(LocationSearchResult.LocationsFilteredChanged(state.locationFilter, shops))) + resolved.effects)
    }
}

/** Shops failed to load: the error is shown. */
class OnShopsError(private val state: State) : (Throwable) -> Upd {
    override fun invoke(error: Throwable): Upd =
        Update(state.copy(loading = false, error = error, shouldOpenSearchOnShopsResult = false), emptySet())
}

/** Hands a result of the screen to its parent. */
data class NotifyParent(val output: LocationSearchResult) : EffectSource<Deps, LocationSearchEvent> {
    override val effect: suspend CoroutineScope.(Deps) -> Flow<LocationSearchEvent>?
        get() = EffektBuilder().idle<Deps, LocationSearchEvent> { deps -> deps.parentListener.handle(output) }.effect
}

/** Commands for the search field of the screen. */
sealed class SearchCommand

/** The search field closes. */
object CollapseSearch : SearchCommand()

/** The typed search was applied to the list. */
object SearchApplied : SearchCommand()

/** What the screen asks of the system. */
enum class SystemRequest { OpenSettings, RequestLocationPermission }

/**
 * Asks for the location permission, or for the settings where it is granted: both go to the
 * parent flow, which opens the permissions screen.
 */
data class SystemRequestEffect(val request: SystemRequest) : EffectSource<Deps, LocationSearchEvent> {
    override val effect: suspend CoroutineScope.(Deps) -> Flow<LocationSearchEvent>?
        get() = EffektBuilder().idle<Deps, LocationSearchEvent> { deps ->
            deps.parentListener.handle(LocationSearchResult.Unchanged)
        }.effect
}

/** Opens the maps app with directions to a shop. */
data class OpenMap(val latLon: LatLon?, val address: Address) : EffectSource<Deps, LocationSearchEvent> {
    override val effect: suspend CoroutineScope.(Deps) -> Flow<LocationSearchEvent>?
        get() = EffektBuilder(Dispatchers.Main).idle<Deps, LocationSearchEvent> { deps ->
            val query = MapsNavigator.buildLocationQuery(latLon, address)
            ActivityTracker.withActivity(deps.mapsNavigator.currentActivityWatcher) { activity ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$query")))
            }
        }.effect
}

/** The shop chosen on the about screen comes back as that shop's selection. */
object AboutLocationResultMapper : (Any) -> LocationSearchEvent? {
    override fun invoke(result: Any): LocationSearchEvent? =
        (result as? BookingAboutLocation.Output.OnLocationSelected)?.let {
            LocationSearchEvent.Input(ChooseLocationEvent.OnLocationSelected(it.shop.id))
        }
}
