/*
 * Runs the choose-location flow in a StateViewModel, passing the flow's update and restore
 * functions, its Deps and the SavedStateHandle to the base class. It serves as both the
 * permissions listener and the search result handler, wrapping each callback in a Msg and
 * dispatching it to update.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.flow

import androidx.lifecycle.SavedStateHandle

import com.privovik.features.permissions.Permissions

import app.booking.chooselocation2.ItemEventHandler
import app.booking.chooselocation2.LocationSearchResult
import fragments.BaseFragmentFactory
import app.mvu.withEffect
import app.navigation.NewRootEffect
import app.ui.util.UiHelpers
import app.viewmodel.StateViewModel

import javax.inject.Inject

/**
 * The initial state carries a NewRootEffect that gives the router a root fragment factory built
 * from UiHelpers.
 */
class BookingChooseLocationFlowViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle, deps: BookingChooseLocationFlow.Deps
) : Permissions.PermissionsListener, ItemEventHandler, StateViewModel<
        BookingChooseLocationFlow.State,
        BookingChooseLocationFlow.Msg,
        BookingChooseLocationFlow.Deps>(
    BookingChooseLocationFlow.State().withEffect(
        NewRootEffect(BaseFragmentFactory(factory = UiHelpers())) { it.router }
    ),
    { BookingChooseLocationFlow.restore(it, deps) },
    BookingChooseLocationFlow::update,
    deps,
    savedStateHandle) {

    override fun cancelPending() {
        super.cancelPending()

        // After the base cancelPending runs, Opened is dispatched so update sends the toolbar
        // title and current screen effects again.
        dispatch(BookingChooseLocationFlow.Msg.Opened)
    }

    override fun onEvent(output: Permissions.Event) {
        dispatch(BookingChooseLocationFlow.Msg.PermissionsOutput(output))
    }

    override fun handle(output: LocationSearchResult) {
        dispatch(BookingChooseLocationFlow.Msg.ChooseLocationOutput(output))
    }
}
