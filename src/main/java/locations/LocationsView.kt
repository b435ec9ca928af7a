/*
 * Defines the locations view contract: the view is an ObservableSource of user intents and a
 * Consumer of view states. Data leaves the view as LocationsViewIntent values and returns as
 * LocationsViewState snapshots. The view factory takes a Void? parameter, so no creation argument
 * is passed to it.
 */
package locations

import android.graphics.Point
import app.location.ShopUiModel
import com.privovik.entities.Shop
import com.privovik.resources.Text
import io.reactivex.ObservableSource
import com.badoo.ribs.core.view.RibView
import com.badoo.ribs.core.view.ViewFactory
import io.reactivex.functions.Consumer

interface LocationsView :
    RibView,
    ObservableSource<LocationsView.LocationsViewIntent>,
    Consumer<LocationsView.LocationsViewState> {

    sealed class LocationsViewIntent {
        data class SelectShopForBooking(@JvmField val shop: Shop) :
            LocationsViewIntent()

        /**
         * Reports the on-screen Point of the first item's logo as measured by the view.
         */
        data class GetFirstItemLogoPosition(@JvmField val logoPosition: Point) : LocationsViewIntent()
        object LoadLocations : LocationsViewIntent()
        object DismissLocations : LocationsViewIntent()
        object ShowNearbyLocations : LocationsViewIntent()
        object ShowLocationFilters : LocationsViewIntent()
    }

    interface LocationsViewDependencies : ViewFactory<Void?, LocationsView> {

    }

    /**
     * Every field is required and has no default, so each state passed to accept is a complete
     * snapshot rather than a partial update. processing and nearByLocationProcessing are
     * independent flags, so both can be true at once.
     */
    data class LocationsViewState(
        @JvmField val processing: Boolean,
        @JvmField val nearByLocationProcessing: Boolean,
        @JvmField val logoPositionHandled: Boolean,
        @JvmField val stateMessage: Text,
        @JvmField val locations: List<ShopUiModel>,
        @JvmField val showNearbyButton: Boolean,
        @JvmField val nearbyApplied: Boolean,
        @JvmField val showMoreShops: Boolean,
        @JvmField val showLocationsSearchButton: Boolean,
        @JvmField val locationsSearchState: LocationsSearchState,
        @JvmField val showFiltersLayout: Boolean,
    )

    /**
     * Search is either idle or enabled with its current query string; IdleSearch carries no query.
     */
    sealed class LocationsSearchState {
        data class SearchFilterEnabled(@JvmField val query: String) : LocationsSearchState()
        object IdleSearch : LocationsSearchState()
    }

}
