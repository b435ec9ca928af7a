/*
 * Defines the closed set of search outcomes: no change, a location filter paired with a shop list,
 * one selected shop, or cleared.
 */
package app.booking.chooselocation2

import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.repositories.cache.locations.LocationFilter

sealed class LocationSearchResult {

    object Unchanged : LocationSearchResult()

    data class LocationsFilteredChanged(val locationFilter: LocationFilter, val locations: List<Shop>) : LocationSearchResult()

    data class LocationSelected(val shop: Shop) : LocationSearchResult()

    object Cleared : LocationSearchResult()
}
