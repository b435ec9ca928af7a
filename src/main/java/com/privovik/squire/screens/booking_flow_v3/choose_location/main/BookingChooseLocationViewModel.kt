/*
 * Seeds the screen's state machine with the update from ChooseLocationReducers.initialize and
 * hands it DeferredConfigFactory and UpdateFunction. Callbacks from the location search and the
 * booking map become LocationSearchEvent messages that dispatch sends into UpdateFunction.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.main

import androidx.lifecycle.SavedStateHandle
import app.booking.chooselocation2.LocationSearchEvent
import app.booking.chooselocation2.ChooseLocationReducers
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import com.privovik.squire.screens.booking_flow_v3.choose_location.search.LocationSearch
import javax.inject.Inject
import app.viewmodel.StateViewModel

/**
 * ViewModel of the choose-location screen. Forwards the output of the location search and of the
 * booking map into its update loop.
 */
class BookingChooseLocationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingChooseLocation.Deps,
) : StateViewModel<BookingChooseLocation.State, LocationSearchEvent, BookingChooseLocation.Deps>(
    ChooseLocationReducers.initialize(deps.args, deps.shopsRepository, deps.configProvider),
    DeferredConfigFactory(deps),
    UpdateFunction(),
    deps,
    savedStateHandle
), LocationSearch.Listener, BookingMap.ParentListener {

    /**
     * The base cancellation runs first, then Initialize is dispatched, which UpdateFunction
     * answers by collapsing the search with no effects.
     */
    override fun cancelPending() {
        super.cancelPending()
        dispatch(LocationSearchEvent.Initialize)
    }

    /**
     * The child output is wrapped unchanged, so UpdateFunction can branch on its subtype.
     */
    override fun onEvent(output: LocationSearch.Event2) {
        dispatch(LocationSearchEvent.LocationSearchOutput(output))
    }

    override fun onLocationEvent(output: BookingMap.LocationEvent) {
        dispatch(LocationSearchEvent.BookingMapOutput(output))
    }
}
