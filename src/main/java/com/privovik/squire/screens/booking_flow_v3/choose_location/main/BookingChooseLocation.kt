/*
 * Defines the saved screen state and the injected dependency bundle for a shop-location picker.
 * State carries the loading flags, the shop list, the selected shop, the search and filter data,
 * and the progress of the location-permission request. Being Parcelable, it can be saved and
 * restored, with the shop list handled by a custom parceler. Deps gathers the repositories,
 * location provider, routers, event and state flows, and permission and config access through
 * constructor injection.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.main

import android.os.Parcelable
import app.callbacks.PermissionGateway
import app.booking.chooselocation2.ChooseLocationEventFlow
import app.booking.chooselocation2.ChooseLocationStateFlow
import app.booking.chooselocation2.EmptyShopsList
import app.booking.chooselocation2.ItemEventHandler
import com.privovik.common.external.MapsNavigator
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.features.shops.ShopsRepository
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.screens.booking_flow_v3.booking.BookingOverlay
import com.privovik.squire.screens.booking_flow_v3.choose_location.data.BookingChooseLocationFlowArgs
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import app.location2.LocationProvider
import app.navigation2.AppRouter
import remoteconfig.ConfigProvider
import javax.inject.Inject

/**
 * Has no members of its own; it only scopes the nested State and Deps types.
 */
class BookingChooseLocation {
    /**
     * All properties are val, so changes are made through copy. The defaults describe a fresh
     * screen: loading is true, the map view is on, nothing is selected, and no permission request
     * is pending.
     */
    @Parcelize
    data class State(
        val useMaps: Boolean = true,
        val loading: Boolean = true,
        val nearbyLocationLoading: Boolean = false,
        val error: Throwable? = null,
        // The shops list is not written to the parcel; the parceler supplies it on restore.
        val shops: @WriteWith<EmptyShopsList> List<Shop> = emptyList(),
        val shouldOpenSearchOnShopsResult: Boolean = false,
        val selectedShop: Shop? = null,
        val searchIsExpanded: Boolean = false,
        val searchRecentSearchesCount: Int? = null,
        val locationFilter: LocationFilter = LocationFilter(),
        val brandShopsCount: Int = 0,
        val permissionRequestState: PermissionRequestState = PermissionRequestState.Idle,
        val isFlagship: Boolean = false
    ) : Parcelable {

        /**
         * Sealed, so a when over it covers both cases exhaustively. Each subtype is itself
         * annotated with Parcelize so that it survives the parent State's parcel round trip.
         */
        sealed class PermissionRequestState : Parcelable {
            @Parcelize
            object Idle : PermissionRequestState()

            /**
             * Marks a location-permission request started for the nearby-shops lookup, as opposed
             * to the default Idle.
             */
            @Parcelize
            object InProgressForNearby : PermissionRequestState()
        }
    }

    /**
     * Two AppRouter instances are injected, and the BookingOverlay qualifier selects the
     * separately bound overlay router for the second one.
     */
    class Deps @Inject constructor(
        val args: BookingChooseLocationFlowArgs,
        val shopsRepository: ShopsRepository,
        val geoLocationProvider: LocationProvider,
        val parentListener: ItemEventHandler,
        val inputs: ChooseLocationEventFlow,
        val mapsNavigator: MapsNavigator,
        val router: AppRouter,
        @BookingOverlay
        val overlayRouter: AppRouter,
        val permissionManager: PermissionGateway,
        val chooseLocationShops: ChooseLocationStateFlow,
        val configProvider: ConfigProvider
    )
}
