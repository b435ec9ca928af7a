/*
 * Holds this screen's state and runs its messages. It starts from State(false, ...) with shop info
 * built from deps.args.shop and no effects. Messages go through UpdateReference, and
 * ClearEventFunction is handed to StateViewModel as well. Map output arrives through
 * BookingMap.ParentListener.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.about

import androidx.lifecycle.SavedStateHandle
import app.mvu.Update
import app.viewmodel.StateViewModel
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import javax.inject.Inject

class BookingAboutLocationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingAboutLocation.Deps
) : StateViewModel<BookingAboutLocation.State, BookingAboutLocation.Msg, BookingAboutLocation.Deps>(
    Update(
        BookingAboutLocation.State(false, BookingAboutLocation.createShopInfo(deps.args.shop, false)),
        emptySet()
    ),
    ClearEventFunction,
    UpdateReference(BookingAboutLocation),
    deps,
    savedStateHandle
), BookingMap.ParentListener {
    /**
     * Wraps each map event in a BookingMapOutput message, so UpdateReference handles it like any
     * other message.
     */
    override fun onLocationEvent(output: BookingMap.LocationEvent) {
        dispatch(BookingAboutLocation.Msg.BookingMapOutput(output))
    }
}
