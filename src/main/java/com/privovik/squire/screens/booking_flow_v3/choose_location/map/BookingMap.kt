/*
 * Defines the booking flow's map screen: the parcelable state it keeps, the actions it reacts to,
 * the commands and events it sends to its parent and the fragment host, and the dependencies it
 * receives. Commands arrive as ExpandMapCommand values on InputFlow, and HandleInput carries such
 * a command as an action. The reduce function shown here moves an expanded map into the minimizing
 * state and keeps other states as they are.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map

import android.os.Parcelable
import android.view.ViewGroup

import com.privovik.common.event.Event
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.common.LatLonBounds
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.features.shops.ShopsRepository
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.BookingMapArgs
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.data.MapBounds
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info.BookingMapLocationInfo

import app.callbacks.PermissionGateway
import app.booking.chooselocation2.ChooseLocationStateFlow
import app.booking.chooselocation2.EmptyShopsList
import app.errors.Lce
import app.location2.LocationProvider
import app.mvu.Update
import app.navigation2.AppRouter

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

object BookingMap {

    /**
     * Commands for the fragment host; the expand variant carries the map's uid so the host knows
     * which map it concerns.
     */
    sealed class FragmentCommand {
        object ChangeFragmentContainerToDefault : FragmentCommand()
        data class ChangeFragmentContainerToExpandMap(val mapUid: String) : FragmentCommand()
    }

    /**
     * Reported through ParentListener: either a shop was chosen or the selection was cleared.
     */
    sealed class LocationEvent {
        object ClearLocationSelection : LocationEvent()
        data class OnLocationSelected(val shop: Shop) : LocationEvent()
    }

    interface GlobalParentListener {
        fun onFragmentCommand(command: FragmentCommand)
    }

    interface ParentListener {
        fun onLocationEvent(event: LocationEvent)
    }

    /** What the booking flow hears from the map. */
    sealed class Output {
        /**
         * Output values reach the booking flow through Listener.onMapOutput.
         */
        data class OpenLink(val url: String) : Output()
        object RequestLocationPermission : Output()
    }

    interface Listener {
        fun onMapOutput(output: Output)
    }

    /** The booking flow's inputs to the map. */
    object Input {
        /** Ends a pending permission request; the map then fetches the location without asking again. */
        @JvmField val LocationPermissionGranted: ExpandMapCommand = ExpandMapCommand.CollapseMap
    }

    /**
     * router is a plain constructor parameter, not a property, so it cannot be read from Deps
     * after construction.
     */
    class Deps @Inject constructor(
        val args: BookingMapArgs,
        router: AppRouter,
        val inputs: InputFlow,
        val parentListener: ParentListener,
        val globalParentListener: GlobalParentListener,
        val chooseLocationShops: ChooseLocationStateFlow,
        val geoLocationProvider: LocationProvider,
        val permissionManager: PermissionGateway,
        val shopsRepository: ShopsRepository,
        val locationInfoInputs: BookingMapLocationInfo.InputChannel,
        val locationInfoOutputs: BookingMapLocationInfo.OutputChannel
    )

    /**
     * Delegates to a MutableSharedFlow with default settings: no replay and no extra buffer, so
     * emit suspends until every current collector takes the value, and a value emitted while
     * nobody collects is lost.
     */
    class InputFlow : MutableSharedFlow<ExpandMapCommand> by MutableSharedFlow()

    /**
     * uid identifies this map instance, the same kind of value ExpandMapCommand and
     * FragmentCommand carry as mapUid.
     */
    @Parcelize
    data class State(
        val uid: String,
        val args: BookingMapArgs,
        val appearanceState: AppearanceState,
        // Shops are not written to the parcel; EmptyShopsList supplies them on restore
        val shops: @WriteWith<EmptyShopsList> List<Shop> = emptyList(),
        val focusedShop: Shop? = null,

        val focusedGeoLocation: Event<LatLon>? = null,
        val geoLocationFetchIsInProgress: Boolean = false,
        val showCurrentLocation: Boolean = false,
        val searchThisAreaState: SearchThisAreaState,
        val permissionRequestState: PermissionRequestState = PermissionRequestState.Idle
    ) : Parcelable {

        /**
         * ExpandingRequested, Expanding and Expanded all keep minimizedMapBoundsInWindow, the
         * map's bounds before expanding, so that reduce can minimize back to them from Expanded.
         */
        sealed class AppearanceState : Parcelable {

            @Parcelize
            data class Minimizing(val minimizeMap: Event<MapBounds>) : AppearanceState()

            @Parcelize
            object Minimized : AppearanceState()

            @Parcelize
            object PreloadingSnapshotsRequested : AppearanceState()

            @Parcelize
            data class PreloadingSnapshots(val preloadSnapshots: Event<ViewGroup>) : AppearanceState()

            @Parcelize
            data class ExpandingRequested(val minimizedMapBoundsInWindow: MapBounds) : AppearanceState()

            @Parcelize
            data class Expanding(
                val minimizedMapBoundsInWindow: MapBounds,
                val expandMap: Event<ViewGroup>
            ) : AppearanceState()

            @Parcelize
            data class Expanded(val minimizedMapBoundsInWindow: MapBounds) : AppearanceState()

            @Parcelize
            object SlidingDown : AppearanceState()
        }

        /**
         * Starts as Idle by default; InProgress marks a permission request that has not yet
         * finished.
         */
        sealed class PermissionRequestState : Parcelable {
            @Parcelize
            object Idle : PermissionRequestState()

            @Parcelize
            object InProgress : PermissionRequestState()
        }
    }

    /**
     * reduce sets HiddenAlways when the map starts minimizing; Hidden is the other hidden variant.
     */
    sealed class SearchThisAreaState : Parcelable {
        @Parcelize
        object HiddenAlways : SearchThisAreaState()

        @Parcelize
        object Hidden : SearchThisAreaState()

        /**
         * mapLocation is the map position for which the button is shown; isProcessing lets callers
         * test for a running search without matching on the subclasses.
         */
        sealed class Visible(open val mapLocation: LatLon) : SearchThisAreaState() {
            abstract fun isProcessing(): Boolean

            @Parcelize
            data class Idle(override val mapLocation: LatLon) : Visible(mapLocation) {
                override fun isProcessing() = false
            }

            @Parcelize
            data class Processing(
                override val mapLocation: LatLon,
                val currentlyVisibleRegion: LatLonBounds
            ) : Visible(mapLocation) {
                override fun isProcessing() = true
            }
        }
    }

    /**
     * CollapseMap takes no data; ExpandMapInNewParent names the map by uid and gives the ViewGroup
     * to expand it into.
     */
    sealed class ExpandMapCommand {
        object CollapseMap : ExpandMapCommand()
        data class ExpandMapInNewParent(
            val mapUid: String,
            val newParentView: ViewGroup
        ) : ExpandMapCommand()
    }

    /**
     * Covers user gestures, shop and geolocation results wrapped in Lce, and messages from
     * InputFlow and the location-info child.
     */
    sealed class BookingMapAction {

        object OnMapStarted : BookingMapAction()
        data class OnMapClicked(val mapBoundsInWindow: MapBounds) : BookingMapAction()
        object OnExpandClicked : BookingMapAction()
        object OnCloseClicked : BookingMapAction()
        object OnBackPressed : BookingMapAction()
        data class OnMapPositionChanged(val coordinates: LatLon) : BookingMapAction()
        data class FocusOnShop(val shop: Shop) : BookingMapAction()
        data class OnShopsChanged(val shops: Lce<List<Shop>>) : BookingMapAction()
        data class OnSearchThisAreaClicked(val visibleRegion: LatLonBounds) : BookingMapAction()

        object OnLocationPermissionRequested : BookingMapAction()
        object OnCurrentLocationClicked : BookingMapAction()
        data class UserGeoLocationChanged(val geoLocationLce: Lce<LatLon>) : BookingMapAction()
        object OnMapInitialized : BookingMapAction()

        data class HandleInput(val input: ExpandMapCommand) : BookingMapAction()
        data class HandleLocationInfoOutput(val output: BookingMapLocationInfo.Output) : BookingMapAction()
    }


    // Starts minimizing an expanded map; any other state is returned unchanged
    fun reduce(s: State): Update<State, BookingMapAction, Deps> {
        // The smart cast on appearanceState is valid because it is a val of a data class in this
        // module.
        if (s.appearanceState is State.AppearanceState.Expanded) {
            // Example: if Expanded holds bounds B, the new appearance is Minimizing(Event(B)), so
            // the map shrinks back to the bounds recorded before it expanded.
            val minimizing = State.AppearanceState.Minimizing(Event(s.appearanceState.minimizedMapBoundsInWindow))
            val hidden = SearchThisAreaState.HiddenAlways
            // With JustOneShop the focus becomes that shop's coordinates, or null if the shop has
            // none, which replaces any earlier focus; with AllShops the current focus is kept.
            val focused = when (s.args) {
                is BookingMapArgs.JustOneShop -> s.args.shop.latLon?.let { Event(it) }
                is BookingMapArgs.AllShops -> s.focusedGeoLocation
            }
            // copy changes only these three fields; shops, focusedShop, permission state and the
            // other fields carry over.
            val newState = s.copy(appearanceState = minimizing, focusedGeoLocation = focused, searchThisAreaState = hidden)
            // An empty set means this transition asks for no side effects.
            return Update(newState, emptySet())
        } else return Update(s, emptySet())

    }
}
