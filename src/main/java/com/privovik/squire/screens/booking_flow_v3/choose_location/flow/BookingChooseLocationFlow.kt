/*
 * Holds the update logic for the choose-location step of booking, a function from a message and
 * state to state plus effects. The ViewModel turns search results and permission events into Msg
 * values and passes them to update. The effects returned set the toolbar title and current screen,
 * notify the parent through Output, open a permissions screen through the router, or send input
 * back to the child search. State holds no data, so every branch keeps the same state and only the
 * effects differ.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.flow

import android.os.Parcel
import android.os.Parcelable

import com.privovik.SquireHobokenHair.R
import com.privovik.features.permissions.Permissions
import com.privovik.mvu.v2.Upd
import com.privovik.resources.Text
import com.privovik.squire.data.features.shops.Shop
import com.privovik.squire.data.repositories.cache.locations.LocationFilter
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import com.privovik.squire.screens.booking_flow_v3.booking.data.CurrentScreen

import bookingstate.ScreenStateFlow
import app.booking.chooselocation2.ChooseLocationEventFlow
import app.booking.chooselocation2.ChooseLocationEvent
import app.booking.chooselocation2.LocationSearchResult
import app.booking.functions.CurrentScreenEffects
import app.booking.functions.ToolbarInputEffects
import app.booking.chooselocation.NotifyParentEffect
import app.booking.chooselocation.SendChildInput
import fragments.BaseFragmentFactory
import app.permissions.Permission as LocationPermission
import app.mvu.withEffect
import app.mvu.withEffects
import navigation.ForwardEffect
import app.callbacks.Permission
import app.fragments2.PermissionsFragmentFactory
import app.navigation2.AppRouter

import javax.inject.Inject

object BookingChooseLocationFlow {

    /**
     * Results sent to the parent: Closed when the search reports Cleared, LocationSelected with
     * the picked shop, and LocationsFilteredChanged with the filter and its matching shops.
     */
    sealed class Output {
        object Closed : Output()
        data class LocationSelected(val shop: Shop) : Output()
        data class LocationsFilteredChanged(val locationFilter: LocationFilter, val locations: List<Shop>) : Output()
    }

    interface ParentListener {
        fun onOutput2(output: Output)
    }

    //Contract
    class State() : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * State has no fields; one placeholder int is written so createFromParcel has a value to
         * consume, and the two must stay paired.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                parcel.readInt()
                return State()
            }

            override fun newArray(size: Int) = arrayOfNulls<State?>(size)
        }
    }

    sealed class Msg {
        object Opened : Msg()
        data class ChooseLocationOutput(val output: LocationSearchResult) : Msg()
        data class PermissionsOutput(val output: Permissions.Event) : Msg()
    }

    /**
     * Effects reach these fields through lambdas given with each effect, such as { it.router } or
     * { toolbarInputs }.
     */
    class Deps @Inject constructor(
        val router: AppRouter,
        val parentListener: ParentListener,
        val chooseLocationInputs: ChooseLocationEventFlow,
        val toolbarInputs: BookingFlow.ActionFlow,
        val currentScreenInput: ScreenStateFlow
    )

    /**
     * Opened sets the title to the choose_location string and marks CurrentScreen.ChooseLocation,
     * returning both effects together in one set.
     */
    fun update(msg: Msg, state: State): Upd<State, Msg, Deps> = when (msg) {
        is Msg.Opened -> Upd(
            state,
            setOf(
                ToolbarInputEffects(BookingFlow.ToolbarInput.UpdateTitle(Text.ResText(R.string.choose_location))) { toolbarInputs },
                CurrentScreenEffects(CurrentScreen.ChooseLocation) { currentScreenInput }
            )
        )
        is Msg.ChooseLocationOutput -> when (val output = msg.output) {
            is LocationSearchResult.LocationsFilteredChanged ->
                state.withEffect(NotifyParentEffect(Output.LocationsFilteredChanged(output.locationFilter, output.locations)))
            is LocationSearchResult.LocationSelected ->
                state.withEffect(NotifyParentEffect(Output.LocationSelected(output.shop)))
            // Ask for the location permission on a separate screen
            is LocationSearchResult.Unchanged ->
                state.withEffect(
                    ForwardEffect(
                        BaseFragmentFactory(factory = PermissionsFragmentFactory(arrayOf<Permission>(LocationPermission.LOCATION))),
                        false
                    ) { it.router }
                )
            is LocationSearchResult.Cleared ->
                state.withEffect(NotifyParentEffect(Output.Closed))
        }
        is Msg.PermissionsOutput -> when (msg.output) {
            is Permissions.Event.Finish ->
                state.withEffect(SendChildInput(ChooseLocationEvent.Noop))
        }
    }

    // Restoring from saved state triggers no effects
    fun restore(state: State, deps: Deps): Upd<State, Msg, Deps> = state.withEffects(emptySet())
}
