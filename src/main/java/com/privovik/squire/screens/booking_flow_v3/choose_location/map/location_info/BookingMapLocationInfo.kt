/*
 * Defines the contract of the map's location-info panel: injected Deps, a parcelable State, the
 * Msg events it handles, and the Input and Output messages it exchanges through two shared flows.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info

import android.os.Parcelable
import android.os.SystemClock
import activitytracking.ActivityTracker
import app.callbacks.PermissionGateway
import app.location2.LocationProvider
import app.mvu.TimedEvent
import app.navigation2.AppRouter
import com.privovik.squire.data.features.common.LatLon
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.parcelize.Parcelize

object BookingMapLocationInfo {
    /**
     * router is a plain constructor parameter, not a property, so Deps does not keep it after
     * construction.
     */
    class Deps @Inject constructor(
        router: AppRouter,
        val inputs: InputChannel,
        val outputs: OutputChannel,
        val geoLocationProvider: LocationProvider,
        val permissionManager: PermissionGateway,
        val activityWatcher: ActivityTracker
    )

    @Parcelize
    data class State(
        val isFlagship: Boolean,
        val currentUserLocation: LatLon?,
        val shopInfo: BookingAboutLocation.State.ShopInfo?
    ) : Parcelable

    sealed class Msg {
        data class InputReceived(
            val input: Input
        ) : Msg()

        /**
         * The default takes the monotonic elapsedRealtime clock when the message is created, and
         * copy() keeps that timestamp.
         */
        data class OnChooseConfirmed(
            override val createdAt: Long = SystemClock.elapsedRealtime()
        ) : Msg(), TimedEvent

        data class UserLocationChanged(
            val location: LatLon?
        ) : Msg()
    }

    sealed class Output {
        data class OnLocationSelected(val shop: Shop) : Output()
    }

    sealed class Input {
        data class ChangeShop(val shop: Shop) : Input()
        object Cleared : Input()
    }

    /**
     * Each channel is a separate class, so Toothpick can bind and resolve the input and output
     * flows independently. With default settings there is no replay or buffer, so values emitted
     * before anyone collects are dropped.
     */
    class InputChannel : MutableSharedFlow<Input> by MutableSharedFlow<Input>()

    class OutputChannel : MutableSharedFlow<Output> by MutableSharedFlow<Output>()
}
