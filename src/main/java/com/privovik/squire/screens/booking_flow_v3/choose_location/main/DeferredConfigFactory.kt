/*
 * Gives the view model a function that rebuilds the initial update from the injected deps whenever
 * it is invoked.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.main

import app.booking.chooselocation2.ChooseLocationReducers
import app.booking.chooselocation2.LocationSearchEvent
import com.privovik.mvu.v2.Upd

internal class DeferredConfigFactory(
    private val deps: BookingChooseLocation.Deps,
) : (BookingChooseLocation.State) -> Upd<BookingChooseLocation.State, LocationSearchEvent, BookingChooseLocation.Deps> {
    /**
     * The state argument is ignored, so every call yields the same initialize result from deps
     * alone.
     */
    override fun invoke(state: BookingChooseLocation.State): Upd<BookingChooseLocation.State, LocationSearchEvent, BookingChooseLocation.Deps> =
        ChooseLocationReducers.initialize(deps.args, deps.shopsRepository, deps.configProvider)
}
