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
    Consumer<LocationsView.ViewModel> {

    sealed class LocationsViewIntent {
        data class SelectShopForBooking(val shop: Shop) :
            LocationsViewIntent()

        /**
         * Reports the first item's logo position as a screen point.
         */
        data class GetFirstItemLogoPosition(val logoPosition: Point) : LocationsViewIntent()
        object LoadLocations : LocationsViewIntent()
        object DismissLocations : LocationsViewIntent()
        object ShowNearbyLocations : LocationsViewIntent()
        object ShowLocationFilters : LocationsViewIntent()
    }

    interface LocationsViewDependencies : ViewFactory<Void?, LocationsView> {

    }

    /**
     * Single immutable snapshot consumed by the view; every flag is supplied on each update rather
     * than changed in place.
     */
    data class ViewModel(
        val processing: Boolean,
        val nearByLocationProcessing: Boolean,
        val logoPositionHandled: Boolean,
        val stateMessage: Text,
        val locations: List<ShopUiModel>,
        val showNearbyButton: Boolean,
        val nearbyApplied: Boolean,
        val showMoreShops: Boolean,
        val showLocationsSearchButton: Boolean,
        val locationsSearchState: LocationsSearchState,
        val showFiltersLayout: Boolean,
    )

    /**
     * Only SearchFilterEnabled carries a query; IdleSearch holds no text.
     */
    sealed class LocationsSearchState {
        data class SearchFilterEnabled(val query: String) : LocationsSearchState()
        object IdleSearch : LocationsSearchState()
    }

}
