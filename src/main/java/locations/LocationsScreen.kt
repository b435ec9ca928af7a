/*
 * Declares the contract of the locations screen as a Rib: what it needs from its parent, the
 * actions it accepts, the effects it reports, and how it is configured. Its dependencies supply an
 * ActionDispatcher and an observable stream of LocationsAction values, so filter changes arrive as
 * instances of the sealed action type. Outcomes such as logo positioning, failures, shop selection
 * and navigation are modelled as a separate sealed effect type.
 */
package locations

import android.graphics.Point
import app.auth.effects.ActionDispatcher
import app.di.ScopeProvider
import app.transition.ConfigRelay
import com.privovik.entities.Shop
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.ribs.home_screen.main.locations.LocationsRouter
import io.reactivex.ObservableSource
import com.badoo.ribs.core.Rib

interface LocationsScreen : Rib {

    interface LocationsScreenDependencies : ScopeProvider {
        val router: ActionDispatcher
        val analytics: ObservableSource<LocationsAction>
    }

    sealed class LocationsAction {
        object ResetFilters : LocationsAction()
        /**
         * SetLocationFilter carries a filter, while ResetFilters and ClearLocationFilter carry
         * none.
         */
        data class SetLocationFilter(@JvmField val locationFilter: LocationFilter) : LocationsAction()
        object ClearLocationFilter : LocationsAction()
        /**
         * Pairs a filter with the shops it produced, so observers receive both together.
         */
        data class LocationsFilteredChanged(
            @JvmField val locationFilter: LocationFilter,
            @JvmField val locations: List<Shop>
        ) : LocationsAction()
    }

    sealed class LocationsEffect {
        object LogoPositionLoading : LocationsEffect()
        /**
         * The position is nullable, so a loaded result may carry no point.
         */
        data class LoadedLogoPosition(@JvmField val firstItemLogoPosition: Point?) : LocationsEffect()
        data class LoadFailed(@JvmField val throwable: Throwable) : LocationsEffect()
        data class SelectShopForBooking(@JvmField val shop: Shop) : LocationsEffect()
        object CloseLocations : LocationsEffect()
        object RefreshLocations : LocationsEffect()
        object NavigateBack : LocationsEffect()
    }

    class LocationsConfig @JvmOverloads constructor(
        val viewFactory: LocationsView.LocationsViewDependencies = LocationsView2.LocationsViewFactory(),
        val configuration: ConfigRelay<LocationsRouter.Configuration>? = null

    )

}
