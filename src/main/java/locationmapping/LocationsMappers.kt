package locationmapping

import com.privovik.squire.ribs.home_screen.main.locations.feature.LocationsFeature
import locations.LocationsScreen.LocationsAction
import locations.LocationsScreen.LocationsEffect
import locations.LocationsView.LocationsViewIntent

/** The parent's locations actions as the locations feature's wishes. */
object InputMapper : (LocationsAction) -> LocationsFeature.Wish {
    override fun invoke(action: LocationsAction): LocationsFeature.Wish = when (action) {
        LocationsAction.ResetFilters -> LocationsFeature.Wish.Reset
        is LocationsAction.SetLocationFilter -> LocationsFeature.Wish.SetLocationFilter(action.locationFilter)
        LocationsAction.ClearLocationFilter -> LocationsFeature.Wish.ClearLocationFilter
        is LocationsAction.LocationsFilteredChanged ->
            LocationsFeature.Wish.RefreshLocationFilterAndLocations(action.locationFilter, action.locations)
    }
}

/** The locations feature's news as what the parent is told (a cleared filter goes through the interactor's own news handler); news the parent has no use for is dropped. */
object NewsMapper : (LocationsFeature.Output) -> LocationsEffect? {
    override fun invoke(output: LocationsFeature.Output): LocationsEffect? = when (output) {
        is LocationsFeature.Output.ErrorOccurred -> LocationsEffect.LoadFailed(output.throwable)
        LocationsFeature.Output.LocationsLoaded -> LocationsEffect.LogoPositionLoading
        is LocationsFeature.Output.LoadedLogoPosition -> LocationsEffect.LoadedLogoPosition(output.firstItemLogoPosition)
        else -> null
    }
}

/**
 * The list's intents that the feature handles (named as LocationsAnalytics names them: the nearby button's
 * DismissLocations is "toggle_nearby", the search button's ShowLocationFilters "toggle_search"); the others
 * (lookup, show more, a shop) go to the flow handler only.
 */
object ViewEventMapper : (LocationsViewIntent) -> LocationsFeature.Wish? {
    override fun invoke(intent: LocationsViewIntent): LocationsFeature.Wish? = when (intent) {
        is LocationsViewIntent.GetFirstItemLogoPosition -> LocationsFeature.Wish.SetFirstItemLogoPosition(intent.logoPosition)
        LocationsViewIntent.DismissLocations -> LocationsFeature.Wish.RequestCurrentLocation
        LocationsViewIntent.ShowLocationFilters -> LocationsFeature.Wish.ClearLocationFilter
        else -> null
    }
}
