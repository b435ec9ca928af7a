/*
 * Runs a booking map that starts minimized and moves through appearance states (expanding
 * requested, expanding, expanded, minimizing, preloading snapshots, sliding down) as the UI
 * reports clicks, map events and container changes. A single reducer lambda turns each action and
 * the current state into a new state plus effects. NotifyGlobalParent effects ask the host to move
 * the map into another container, and the host answers with ExpandMapCommand input tagged with the
 * map's uid. The reducer also drives the "search this area" button, shop focus and the location
 * permission round trip. After every action a post-step compares the old and new state and tells
 * the location info child screen which shop to show.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map

import androidx.lifecycle.SavedStateHandle
import app.bookingmap.ChangeShopInLocationInfoChildScreen
import app.bookingmap.ClearLoading
import app.bookingmap.Delayed
import app.bookingmap.GetLastGeoLocation
import app.bookingmap.LoadShops
import app.bookingmap.LocationFailed
import app.bookingmap.LocationSelected
import app.bookingmap.NotifyGlobalParent
import app.bookingmap.RestoreLocationInfo
import app.bookingmap.RestoreMapLocation
import app.bookingmap.RestoreShops
import app.callbacks.PermissionState
import app.lce.fold
import logging.AppLogger
import app.permissions.Permission
import app.updates.plusEffects
import app.mvu.withEffect
import app.mvu.withEffects
import app.viewmodel.StateViewModel
import com.privovik.common.event.Event
import com.privovik.common.utils.AssertionException
import app.mvu.EffectSource
import com.privovik.mvu.v2.Upd
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.BookingMapArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo
import java.util.UUID
import javax.inject.Inject

/**
 * The base class receives four things: the first update (a fresh state with the three restore
 * effects), a lambda used when state comes back from the saved state handle (it issues the same
 * three restore effects), the reducer, and the deps. The restore effects therefore run both on a
 * fresh start and after restoration.
 */
class BookingMapViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingMap.Deps,
) : StateViewModel<
        BookingMap.State,
        BookingMap.BookingMapAction,
        BookingMap.Deps>(
    Upd(
        state = initialState(deps = deps),
        effects = setOf(
            RestoreLocationInfo,
            RestoreShops,
            RestoreMapLocation,
        )
    ),
    { savedState -> savedState.withEffects(setOf(RestoreLocationInfo, RestoreShops, RestoreMapLocation)) },
    { action, state ->
        val reduce: Upd<BookingMap.State, BookingMap.BookingMapAction, BookingMap.Deps> = when(action) {
            is BookingMap.BookingMapAction.HandleInput -> when (action.input) {
                is BookingMap.ExpandMapCommand.ExpandMapInNewParent -> when {
                    // Commands carry the uid of the map they target, and initialState gives each
                    // state a random uid, so a map ignores commands meant for another map
                    // instance.
                    state.uid != action.input.mapUid -> Upd(state = state, effects = emptySet())
                    // This is the reply to the request made in OnMapClicked. The minimized bounds
                    // recorded then are carried into Expanding, and later into Expanded. A
                    // JustOneShop map focuses its single shop, while an AllShops map starts with
                    // no focus. The search button becomes Hidden, so it can appear once the map
                    // moves, or HiddenAlways, which OnMapPositionChanged never changes.
                    state.appearanceState is BookingMap.State.AppearanceState.ExpandingRequested -> {
                        Upd(
                            state = state.copy(
                                appearanceState = BookingMap.State.AppearanceState.Expanding(
                                    minimizedMapBoundsInWindow = state.appearanceState.minimizedMapBoundsInWindow,
                                    expandMap = Event(action.input.newParentView)
                                ),
                                focusedShop = (state.args as? BookingMapArgs.JustOneShop)?.shop,
                                searchThisAreaState = when (state.args) {
                                    is BookingMapArgs.AllShops -> BookingMap.SearchThisAreaState.Hidden
                                    is BookingMapArgs.JustOneShop -> BookingMap.SearchThisAreaState.HiddenAlways
                                }
                            ),
                            effects = emptySet()
                        )
                    }
                    // This is the reply to the request made in OnMapInitialized. The new parent
                    // view is stored for snapshot preloading, and OnLocationPermissionRequested
                    // later returns the map to Minimized.
                    state.appearanceState is BookingMap.State.AppearanceState.PreloadingSnapshotsRequested -> {
                        Upd(
                            state = state.copy(
                                appearanceState = BookingMap.State.AppearanceState.PreloadingSnapshots(
                                    Event(action.input.newParentView)
                                )
                            ),
                            effects = emptySet()
                        )
                    }
                    else -> {
                        // A container command that arrives in any other appearance state is
                        // unexpected. It is logged as an assertion, and the state and effects are
                        // left unchanged instead of throwing.
                        AppLogger.logException(AssertionException("Failed requirement"))
                        Upd(state = state, effects = emptySet())
                    }
                }
                is BookingMap.ExpandMapCommand.CollapseMap -> when (state.permissionRequestState) {
                    // No permission round trip is pending, so collapsing needs no follow-up.
                    BookingMap.State.PermissionRequestState.Idle -> {
                        Upd(state = state, effects = emptySet())
                    }
                    // InProgress is set by OnMapStarted. When the map collapses, the flag is reset
                    // to Idle and the last geolocation is fetched without prompting for permission
                    // again.
                    BookingMap.State.PermissionRequestState.InProgress -> {
                        state.copy(
                            permissionRequestState = BookingMap.State.PermissionRequestState.Idle
                        ).withEffect(GetLastGeoLocation(shouldRequestForPermission = false))
                    }
                }
            }
            is BookingMap.BookingMapAction.OnMapClicked -> when (state.appearanceState) {
                is BookingMap.State.AppearanceState.Minimized -> {
                    // The click stores the minimized bounds and asks the host for the expanded
                    // container. The state stays ExpandingRequested until an ExpandMapInNewParent
                    // command with this uid arrives.
                    state.copy(
                        appearanceState = BookingMap.State.AppearanceState.ExpandingRequested(
                            minimizedMapBoundsInWindow = action.mapBoundsInWindow
                        )
                    ).withEffect(
                        NotifyGlobalParent(
                            BookingMap.FragmentCommand.ChangeFragmentContainerToExpandMap(state.uid)
                        )
                    )
                }
                is BookingMap.State.AppearanceState.Expanded -> {
                    // Tapping the expanded map clears the focus. The post-step then sends a null
                    // shop to the location info child screen.
                    Upd(
                        state = state.copy(
                            focusedShop = null
                        ),
                        effects = emptySet()
                    )
                }
                else -> Upd(state = state, effects = emptySet())
            }
            is BookingMap.BookingMapAction.OnMapInitialized -> if (state.appearanceState is BookingMap.State.AppearanceState.Minimized) {
                // This sends the same container command as a click. The
                // PreloadingSnapshotsRequested state, rather than ExpandingRequested, is what
                // later sends the host's reply down the preloading branch.
                state.copy(
                    appearanceState = BookingMap.State.AppearanceState.PreloadingSnapshotsRequested
                ).withEffect(
                    NotifyGlobalParent(
                        BookingMap.FragmentCommand.ChangeFragmentContainerToExpandMap(state.uid)
                    )
                )
            } else Upd(state = state, effects = emptySet())
            is BookingMap.BookingMapAction.OnLocationPermissionRequested -> {
                // Only a map that is preloading snapshots returns to Minimized here. In every
                // other state the action has no effect.
                if (state.appearanceState is BookingMap.State.AppearanceState.PreloadingSnapshots) {
                    Upd(
                        state = state.copy(
                            appearanceState = BookingMap.State.AppearanceState.Minimized
                        ),
                        effects = emptySet(),
                    )
                } else Upd(state = state, effects = emptySet())
            }
            is BookingMap.BookingMapAction.OnCloseClicked -> when (state.appearanceState) {
                is BookingMap.State.AppearanceState.Expanding -> {
                    // Close is accepted only while Expanding. It moves the state to Expanded and
                    // keeps the minimized bounds. In any other state it is logged as a failed
                    // requirement.
                    Upd(
                        state = state.copy(
                            appearanceState = BookingMap.State.AppearanceState.Expanded(
                                minimizedMapBoundsInWindow = state.appearanceState.minimizedMapBoundsInWindow
                            )
                        ),
                        effects = emptySet()
                    )
                }
                else -> {
                    AppLogger.logException(AssertionException("Failed requirement"))
                    Upd(state = state, effects = emptySet())
                }
            }
            is BookingMap.BookingMapAction.OnExpandClicked -> when (state.appearanceState) {
                is BookingMap.State.AppearanceState.Minimizing -> {
                    // Expand is accepted only while Minimizing, and it moves the state to
                    // Minimized. In any other state it is logged and otherwise ignored.
                    Upd(
                        state = state.copy(
                            appearanceState = BookingMap.State.AppearanceState.Minimized
                        ),
                        effects = emptySet()
                    )
                }
                else -> {
                    AppLogger.logException(AssertionException("Failed requirement"))
                    Upd(state = state, effects = emptySet())
                }
            }
            is BookingMap.BookingMapAction.OnBackPressed -> BookingMap.reduce(s = state)
            is BookingMap.BookingMapAction.OnMapPositionChanged -> when (val searchThisAreaState = state.searchThisAreaState) {
                is BookingMap.SearchThisAreaState.HiddenAlways -> Upd(state = state, effects = emptySet())
                is BookingMap.SearchThisAreaState.Hidden -> Upd(
                    state = state.copy(
                        searchThisAreaState = BookingMap.SearchThisAreaState.Visible.Idle(
                            mapLocation = action.coordinates
                        )
                    ),
                    effects = emptySet()
                )
                is BookingMap.SearchThisAreaState.Visible -> when (searchThisAreaState) {
                    is BookingMap.SearchThisAreaState.Visible.Idle -> Upd(
                        state = state.copy(
                            searchThisAreaState = BookingMap.SearchThisAreaState.Visible.Idle(
                                mapLocation = action.coordinates
                            )
                        ),
                        effects = emptySet()
                    )
                    is BookingMap.SearchThisAreaState.Visible.Processing -> Upd(state = state, effects = emptySet())
                }
            }
            is BookingMap.BookingMapAction.FocusOnShop -> Upd(
                state = state.copy(
                    focusedShop = action.shop
                ),
                effects = emptySet()
            )
            is BookingMap.BookingMapAction.OnShopsChanged -> if (action.shops.isLoading) {
                // Loading results are skipped, so the current list, focus and search button stay
                // as they are until content or an error arrives.
                Upd(state = state, effects = emptySet())
            } else {
                // Missing content, such as after a failure, is treated as an empty list. The shops
                // are cleared and any focus is dropped.
                val newShopsList = action.shops.content ?: emptyList()
                // Focus is found again by id in the new list, so the fresh shop object replaces
                // the old one. A focused shop that is absent from the new list loses focus.
                val focusedShop = newShopsList.firstOrNull { it.id == state.focusedShop?.id }
                val modifiedState = state.copy(
                    shops = newShopsList,
                    focusedShop = focusedShop
                )
                // Every non-loading list hides a visible search button. A list that arrives while
                // a search-this-area load is Processing is also checked against the region
                // captured when the search was clicked.
                when (val searchThisAreaState = state.searchThisAreaState) {
                    is BookingMap.SearchThisAreaState.Hidden -> Upd(state = modifiedState, effects = emptySet())
                    is BookingMap.SearchThisAreaState.HiddenAlways -> Upd(state = modifiedState, effects = emptySet())
                    is BookingMap.SearchThisAreaState.Visible.Idle -> Upd(
                        state = modifiedState.copy(
                            searchThisAreaState = BookingMap.SearchThisAreaState.Hidden
                        ),
                        effects = emptySet()
                    )
                    is BookingMap.SearchThisAreaState.Visible.Processing -> {
                        // This region was stored by OnSearchThisAreaClicked. That click also
                        // cleared the focus, so only focus set later (for example by FocusOnShop)
                        // can reach this check.
                        val bounds = searchThisAreaState.currentlyVisibleRegion
                        val latLon = focusedShop?.latLon
                        // The longitude range wraps across the antimeridian when the west edge lies east of the east edge
                        val isFocusedShopInVisibleRegion = latLon != null &&
                            bounds.southwest.lat <= latLon.lat && latLon.lat <= bounds.northeast.lat &&
                            (if (bounds.southwest.lon <= bounds.northeast.lon) {
                                // Normal case, with no wrap. With southwest lon -10 and northeast
                                // lon 20, a shop at lon 5 is inside and a shop at lon 25 is
                                // outside. Latitude is always checked as a plain range.
                                bounds.southwest.lon <= latLon.lon && latLon.lon <= bounds.northeast.lon
                            } else {
                                // Wrapped case. With southwest lon 170 and northeast lon -170, lon
                                // 175 passes the first test, lon -175 passes the second, and lon 0
                                // fails both.
                                bounds.southwest.lon <= latLon.lon || latLon.lon <= bounds.northeast.lon
                            })
                        // Focus survives the finished search only if the shop lies inside the
                        // searched region. Either way, the search button goes back to Hidden.
                        if (isFocusedShopInVisibleRegion) {
                            Upd(
                                state = modifiedState.copy(
                                    focusedShop = focusedShop,
                                    searchThisAreaState = BookingMap.SearchThisAreaState.Hidden,
                                ),
                                effects = emptySet(),
                            )
                        } else {
                            // A shop outside the searched region, or a missing focus, leaves the
                            // map with nothing focused.
                            Upd(
                                state = modifiedState.copy(
                                    focusedShop = null,
                                    searchThisAreaState = BookingMap.SearchThisAreaState.Hidden
                                ),
                                effects = emptySet(),
                            )
                        }
                    }
                }
            }
            is BookingMap.BookingMapAction.OnSearchThisAreaClicked -> when (val searchThisAreaState = state.searchThisAreaState) {
                // A click on the search button is valid only while the button is visible.
                !is BookingMap.SearchThisAreaState.Visible -> {
                    AppLogger.logException(AssertionException("Failed requirement"))
                    Upd(state = state, effects = emptySet())
                }
                // The button must also be Idle, so a second click during a load is rejected. In
                // the Idle case, the smart cast exposes the map location last recorded by
                // OnMapPositionChanged. That location becomes the LoadShops filter, the visible
                // region is saved for the result check, and a delayed ClearLocationSelection is
                // scheduled with its default delay.
                !is BookingMap.SearchThisAreaState.Visible.Idle -> {
                    AppLogger.logException(AssertionException("Failed requirement"))
                    Upd(state = state, effects = emptySet())
                }
                else -> Upd(
                    state = state.copy(
                        focusedShop = null,
                        searchThisAreaState = BookingMap.SearchThisAreaState.Visible.Processing(
                            mapLocation = searchThisAreaState.mapLocation,
                            currentlyVisibleRegion = action.visibleRegion
                        )
                    ),
                    effects = setOf(
                        LoadShops(
                            locationFilter = LocationFilter(
                                coordinates = searchThisAreaState.mapLocation
                            )
                        ),
                        Delayed(
                            event = BookingMap.LocationEvent.ClearLocationSelection,
                        )
                    )
                )
            }
            is BookingMap.BookingMapAction.OnCurrentLocationClicked -> state.withEffect(
                GetLastGeoLocation()
            )
            is BookingMap.BookingMapAction.UserGeoLocationChanged  -> action.geoLocationLce.fold(
                LocationSelected(state),
                LocationFailed(state),
                ClearLoading(state),
            ) as Upd<BookingMap.State, BookingMap.BookingMapAction, BookingMap.Deps>
            is BookingMap.BookingMapAction.HandleLocationInfoOutput -> when (state.appearanceState) {
                is BookingMap.State.AppearanceState.Expanded -> when (val output = action.output) {
                    is BookingMapLocationInfo.Output.OnLocationSelected -> when (state.args) {
                        is BookingMapArgs.AllShops -> BookingMap.reduce(s = state).plusEffects(
                            setOf(
                                Delayed(
                                    event = BookingMap.LocationEvent.OnLocationSelected(output.shop),
                                    delayMs = 400L,
                                )
                            )
                        )
                        else -> Upd(
                            state = state.copy(
                                appearanceState = BookingMap.State.AppearanceState.SlidingDown
                            ),
                            effects = setOf(
                                Delayed(
                                    event = BookingMap.LocationEvent.OnLocationSelected(output.shop),
                                    delayMs = 0L
                                )
                            )
                        )
                    }
                }
                else -> Upd(state = state, effects = emptySet())
            }
            is BookingMap.BookingMapAction.OnMapStarted -> when (state.permissionRequestState) {
                // The first start from Idle marks a permission request as InProgress and sends the
                // map back to the default container. Repeated starts are ignored until CollapseMap
                // resets the flag.
                BookingMap.State.PermissionRequestState.Idle -> state.copy(
                    permissionRequestState = BookingMap.State.PermissionRequestState.InProgress
                ).withEffect(
                    NotifyGlobalParent(
                        BookingMap.FragmentCommand.ChangeFragmentContainerToDefault
                    )
                )
                else -> Upd(state = state, effects = emptySet())
            }
        }
        // The post-step compares the state before and after the reducer. For example, Expanded
        // with shop A becoming Expanded with shop B sends B. Expanding becoming Expanded sends the
        // current focus even if it is unchanged, because the old state was not Expanded. Expanded
        // with an unchanged focus sends nothing.
        reduce.plusEffects(
            when (reduce.state.appearanceState) {
                is BookingMap.State.AppearanceState.Expanded -> if (state.focusedShop == reduce.state.focusedShop && state.appearanceState is BookingMap.State.AppearanceState.Expanded) {
                    emptySet()
                } else {
                    setOf(ChangeShopInLocationInfoChildScreen(shop = reduce.state.focusedShop))
                }
                else -> if (state.appearanceState is BookingMap.State.AppearanceState.Expanded) {
                    // Leaving Expanded, for example to SlidingDown, clears the child screen by
                    // sending a null shop. Transitions between two non-expanded states send
                    // nothing.
                    setOf(ChangeShopInLocationInfoChildScreen(shop = null))
                } else {
                    emptySet()
                }
            }
        )
    },
    deps,
    savedStateHandle
) {
    companion object {

        /**
         * Builds the state used at construction. The random uid gives each instance a distinct
         * identity, which the uid check on container commands relies on.
         */
        private fun initialState(deps: BookingMap.Deps): BookingMap.State {
            val args = deps.args
            // Permission is read once, when the state is built. showCurrentLocation is true only
            // if location permission was already granted at that moment.
            val hasLocationPermission = deps.permissionManager.getPermissionStatus(Permission.LOCATION) == PermissionState.GRANTED
            // The search button starts as Hidden for AllShops, so it can appear when the map
            // moves, and as HiddenAlways for JustOneShop, so it never appears.
            val searchThisAreaState = when (args) {
                is BookingMapArgs.AllShops -> BookingMap.SearchThisAreaState.Hidden
                is BookingMapArgs.JustOneShop -> BookingMap.SearchThisAreaState.HiddenAlways
            }
            return BookingMap.State(
                uid = UUID.randomUUID().toString(),
                args = args,
                appearanceState = BookingMap.State.AppearanceState.Minimized,
                showCurrentLocation = hasLocationPermission,
                searchThisAreaState = searchThisAreaState,
            )
        }

    }
}
