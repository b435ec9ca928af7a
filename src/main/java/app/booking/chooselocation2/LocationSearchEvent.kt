/*
 * Defines a closed set of event values for the location search flow. Events without data are
 * singleton objects, and events with data are data classes. The data carried is a shop id, a
 * location filter, a recent search, an Lce-wrapped result, or output forwarded from the nested map
 * and search components. Because the class is sealed, a `when` over it can be exhaustive without
 * an else branch.
 */
package app.booking.chooselocation2

import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.data.repositories.cache.locations.RecentSearch
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch
import app.errors.Lce

sealed class LocationSearchEvent {

    object Initialize : LocationSearchEvent()

    object Retry : LocationSearchEvent()

    data class OnShopsChanged(val result: Lce<List<Shop>>) : LocationSearchEvent()

    object Back : LocationSearchEvent()

    object Refresh : LocationSearchEvent()

    object Dismiss : LocationSearchEvent()

    data class OnGetDirectionsClicked(val shopId: String) : LocationSearchEvent()

    data class OnAboutLocationClicked(val shopId: String) : LocationSearchEvent()

    data class OnLocationClicked(val shopId: String) : LocationSearchEvent()

    object Reset : LocationSearchEvent()

    data class SetLocationFilterAndLoadShops(val locationFilter: LocationFilter) : LocationSearchEvent()

    data class SetNewSearchFilter(val searchFilter: RecentSearch) : LocationSearchEvent()

    object Load : LocationSearchEvent()

    /**
     * Input is a plain class, not a data class, so two Input instances compare by identity even
     * when they wrap equal ChooseLocationEvent values.
     */
    class Input(val input: ChooseLocationEvent) : LocationSearchEvent()

    object Open : LocationSearchEvent()

    /**
     * Forwards a LocationSearch.Event2 into this event stream, so nested search output is handled
     * alongside the screen's own events.
     */
    data class LocationSearchOutput(val output: LocationSearch.Event2) : LocationSearchEvent()

    data class NearbyGeoLocationChanged(val geoLocationLce: Lce<LatLon>) : LocationSearchEvent()

    object Close : LocationSearchEvent()

    /** Back: closes the open search, else leaves the screen. */
    object OnBackPressed : LocationSearchEvent()

    /**
     * Forwards a BookingMap.LocationEvent into the same stream, as LocationSearchOutput does for
     * search.
     */
    data class BookingMapOutput(val output: BookingMap.LocationEvent) : LocationSearchEvent()
}
