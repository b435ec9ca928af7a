/*
 * Maps each LocationSearchEvent and the current State to the next State plus a set of effects, and
 * the view model runs it on every dispatched message. Filter, selection and shop loading are
 * delegated to ChooseLocationReducers. The branches here handle back navigation, the location
 * permission flow, nearby geolocation and the map and about screens. Outputs from the booking map,
 * the location search and the Input wrapper are unpacked with nested when blocks. The helpers
 * openMap and openAbout look up a shop by id in state.shops and turn a miss into a logged error
 * with no effect.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.main

import chooselocation.AboutLocationResultMapper
import app.booking.chooselocation2.ChooseLocationEvent
import app.booking.chooselocation2.LocationSearchEvent
import app.booking.chooselocation2.ChooseLocationReducers
import chooselocation.CollapseSearch
import app.booking.chooselocation2.GetLastGeoLocation as Exit
import app.booking.chooselocation2.LoadShops
import chooselocation.OnShopsError
import chooselocation.OnShopsLoaded
import chooselocation.OnShopsLoading
import chooselocation.OpenMap
import app.booking.chooselocation2.ProceedWithSelectedShop
import chooselocation.SearchApplied
import chooselocation.SystemRequest
import chooselocation.SystemRequestEffect
import chooselocation.NotifyParent
import app.booking.chooselocation2.LocationSearchResult
import com.privovik.common.utils.AssertionException
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.data.BookingAboutLocationArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch
import commands.Forward
import commands.Navigate
import lce.foldLce
import logging.AppLogger as Log
import com.privovik.mvu.v2.Upd
import navigation.ScreenRequest
import presentation.ModalPresentation
import app.mvu.fx

internal class UpdateFunction :
    (LocationSearchEvent, BookingChooseLocation.State) -> Upd<BookingChooseLocation.State, LocationSearchEvent, BookingChooseLocation.Deps> {

    /**
     * The when over msg covers every event. Branches that need no side effect return emptySet(),
     * so only the new state takes effect.
     */
    override fun invoke(
        msg: LocationSearchEvent,
        state: BookingChooseLocation.State,
    ): Upd<BookingChooseLocation.State, LocationSearchEvent, BookingChooseLocation.Deps> =
        when (msg) {
            is LocationSearchEvent.Initialize -> Upd(state.copy(searchIsExpanded = false), emptySet())
            is LocationSearchEvent.Retry -> state.copy(loading = true) fx LoadShops(state.locationFilter)
            is LocationSearchEvent.OnShopsChanged ->
                foldLce(msg.result, OnShopsLoading(state), OnShopsLoaded(state), OnShopsError(state))
            is LocationSearchEvent.Back -> {
                // The filter is read once, so the nearby check and the copy below work on the same
                // value.
                val filter = state.locationFilter
                // collapse the search first, then drop the nearby filter, then leave
                if (state.searchIsExpanded) {
                    // With the search expanded, back only collapses it in state and forwards
                    // CollapseSearch, leaving the filter and the screen as they are.
                    state.copy(searchIsExpanded = false) fx Forward(CollapseSearch)
                } else if (filter.isNearbyActive) {
                    // With the search collapsed but nearby active, back keeps the rest of the
                    // filter and passes it to applyLocationFilter with isNearBy set to false.
                    ChooseLocationReducers.applyLocationFilter(state, filter.copy(isNearBy = false))
                } else {
                    // Exit is reached only when the search is collapsed and nearby is off.
                    state fx Exit()
                }
            }
            is LocationSearchEvent.Refresh -> ChooseLocationReducers.refreshShops(state)
            is LocationSearchEvent.OnBackPressed ->
                if (state.searchIsExpanded) ChooseLocationReducers.refreshShops(state) else state fx NotifyParent(LocationSearchResult.Cleared)
            is LocationSearchEvent.Dismiss -> ChooseLocationReducers.resolveLocation(state)
            is LocationSearchEvent.OnGetDirectionsClicked -> state.openMap(msg.shopId)
            is LocationSearchEvent.OnAboutLocationClicked -> state.openAbout(msg.shopId)
            is LocationSearchEvent.BookingMapOutput -> when (val output = msg.output) {
                is BookingMap.LocationEvent.OnLocationSelected ->
                    ChooseLocationReducers.selectShop(state, output.shop.id)
                is BookingMap.LocationEvent.ClearLocationSelection ->
                    Upd(state.copy(locationFilter = LocationFilter()), emptySet())
            }
            is LocationSearchEvent.OnLocationClicked -> ChooseLocationReducers.selectShop(state, msg.shopId)
            is LocationSearchEvent.Load -> Upd(state.copy(searchIsExpanded = false), emptySet())
            is LocationSearchEvent.Reset -> {
                // Reset proceeds only with a selected shop. A null selection logs a warning and
                // returns the state with no effect.
                val shop = state.selectedShop
                if (shop == null) {
                    Log.warn("SelectedShop is null, can't use ProceedWithSelectedShop")
                    Upd(state, emptySet())
                } else {
                    state fx ProceedWithSelectedShop(shop)
                }
            }
            is LocationSearchEvent.SetLocationFilterAndLoadShops ->
                ChooseLocationReducers.applyLocationFilter(state, msg.locationFilter)
            is LocationSearchEvent.SetNewSearchFilter ->
                ChooseLocationReducers.applyLocationFilter(state, state.locationFilter.copy(search = msg.searchFilter))
            is LocationSearchEvent.Open ->
                Upd(state, setOf(SystemRequestEffect(SystemRequest.OpenSettings)))
            is LocationSearchEvent.Input -> when (val result = msg.input) {
                // Noop matters only while a nearby permission request is running. When Idle it
                // does nothing. When InProgressForNearby it resets to Idle and emits Exit(false),
                // so a second Noop does nothing.
                ChooseLocationEvent.Noop -> when (state.permissionRequestState) {
                    BookingChooseLocation.State.PermissionRequestState.Idle -> Upd(state, emptySet())
                    BookingChooseLocation.State.PermissionRequestState.InProgressForNearby ->
                        state.copy(
                            permissionRequestState = BookingChooseLocation.State.PermissionRequestState.Idle
                        ) fx Exit(false)
                }
                is ChooseLocationEvent.OnLocationSelected -> ChooseLocationReducers.selectShop(state, result.shopId)
            }
            is LocationSearchEvent.LocationSearchOutput -> when (val output = msg.output) {
                is LocationSearch.Event2.SelectedSearch -> {
                    // The chosen recent search replaces only the search part of the filter, and
                    // the coordinates and nearby flag are kept.
                    val upd = ChooseLocationReducers.applyLocationFilter(
                        state,
                        state.locationFilter.copy(search = output.recentSearch)
                    )
                    // Every effect from applyLocationFilter is kept and Forward(SearchApplied) is
                    // added. Because effects are a set, an equal effect would be merged.
                    Upd(upd.state, upd.effects + Forward(SearchApplied))
                }
                is LocationSearch.Event2.Init -> ChooseLocationReducers.resolveLocation(state)
                is LocationSearch.Event2.InitDoneWithRecentSearches -> {
                    Log.debug("InitDoneWithRecentSearches size ${output.recentSearches.size}")
                    // Only the count is stored, so a list of 3 recent searches sets
                    // searchRecentSearchesCount to 3.
                    Upd(state.copy(searchRecentSearchesCount = output.recentSearches.size), emptySet())
                }
            }
            is LocationSearchEvent.NearbyGeoLocationChanged -> {
                val geoLocationLce = msg.geoLocationLce
                val latLon = geoLocationLce.content
                // Loading is checked first, so a loading value that also carries content only sets
                // the loading flag. Content without loading applies a nearby filter. Anything else
                // just clears the flag.
                if (geoLocationLce.isLoading) {
                    Upd(state.copy(nearbyLocationLoading = true), emptySet())
                } else if (latLon != null) {
                    // The flag is cleared on the state passed in, while the new filter is copied
                    // from the same locationFilter with the coordinates and isNearBy set to true.
                    ChooseLocationReducers.applyLocationFilter(
                        state.copy(nearbyLocationLoading = false),
                        state.locationFilter.copy(coordinates = latLon, isNearBy = true)
                    )
                } else {
                    Upd(state.copy(nearbyLocationLoading = false), emptySet())
                }
            }
            is LocationSearchEvent.Close ->
                // ask for the location permission only when no request is running
                if (state.permissionRequestState == BookingChooseLocation.State.PermissionRequestState.Idle) {
                    // InProgressForNearby is what later lets a Noop input emit Exit(false) and
                    // return to Idle.
                    state.copy(
                        permissionRequestState = BookingChooseLocation.State.PermissionRequestState.InProgressForNearby
                    ) fx SystemRequestEffect(SystemRequest.RequestLocationPermission)
                } else {
                    // A repeated Close while a request is pending leaves the state unchanged and
                    // sends no second request.
                    Upd(state, emptySet())
                }
        }

    /**
     * Takes the first shop in the current list whose id matches, so a repeated id resolves to its
     * earliest entry.
     */
    private fun BookingChooseLocation.State.openMap(shopId: String): Upd<BookingChooseLocation.State, LocationSearchEvent, BookingChooseLocation.Deps> {
        val shop = shops.firstOrNull { it.id == shopId }
        // A missing id is logged as an AssertionException, not thrown, and the state comes back
        // unchanged with no effect.
        if (shop == null) {
            Log.error(AssertionException("Failed requirement"))
            return Upd(this, emptySet())
        }
        // Only the shop's latLon and address go to OpenMap.
        return this fx OpenMap(shop.latLon, shop.address)
    }

    /**
     * Uses the same lookup and miss handling as openMap, then navigates instead of opening a map.
     */
    private fun BookingChooseLocation.State.openAbout(shopId: String): Upd<BookingChooseLocation.State, LocationSearchEvent, BookingChooseLocation.Deps> {
        val shop = shops.firstOrNull { it.id == shopId }
        if (shop == null) {
            Log.error(AssertionException("Failed requirement"))
            return Upd(this, emptySet())
        }
        val args = BookingAboutLocationArgs(shop)
        // The about screen is requested with modal presentation, and AboutLocationResultMapper is
        // attached to the navigation as its result mapper.
        val screen = ScreenRequest(args, presentation = ModalPresentation)
        return this fx Navigate(screen, resultMapper = AboutLocationResultMapper)
    }
}
