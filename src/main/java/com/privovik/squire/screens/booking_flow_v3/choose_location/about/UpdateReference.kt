/*
 * Turns each message and the current state into the next state and a set of effects. Picking a
 * location on the map sets a dismiss event and notifies the parent with the chosen shop. Clearing
 * the map selection changes nothing. Confirming leaves the state as it is and emits two effects:
 * exiting through the router and notifying the parent with the current shop.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.about

import app.selrerex.NotifyParent as NotifyParentEffect
import app.mvu.withEffect as does
import app.navigation.ExitEffect
import app.mvu.Update
import com.privovik.common.event.Event
import com.privovik.common.event.ParcelableUnit
import com.privovik.common.utils.AssertionException
import com.privovik.squire.screens.booking_flow_v3.choose_location.map.BookingMap
import logging.Logger
import app.selrerex.DepsFieldSelector

internal class UpdateReference(
    private val receiver: BookingAboutLocation
) : (BookingAboutLocation.Msg, BookingAboutLocation.State) -> Update<BookingAboutLocation.State, BookingAboutLocation.Msg, BookingAboutLocation.Deps> {

    override fun invoke(msg: BookingAboutLocation.Msg, state: BookingAboutLocation.State): Update<BookingAboutLocation.State, BookingAboutLocation.Msg, BookingAboutLocation.Deps> =
        when (msg) {
            is BookingAboutLocation.Msg.BookingMapOutput -> {
                when (val output = msg.output) {
                    is BookingMap.LocationEvent.OnLocationSelected -> {
                        // A second selection while a dismiss event is still pending logs an
                        // AssertionException and returns the state unchanged with no effects. For
                        // example, two quick taps on the map give only one dismiss and one parent
                        // notification.
                        if (state.dismissScreen != null) {
                            Logger.error(AssertionException("Failed requirement"))
                            Update(state, emptySet())
                        } else {
                            // Combines the new state with the parent notification. The screen then
                            // dismisses itself through render, and the parent receives the shop
                            // carried by the map event.
                            does(
                                state.copy(dismissScreen = Event(ParcelableUnit)),
                                NotifyParentEffect(
                                    BookingAboutLocation.Output.OnLocationSelected(output.shop),
                                    300L
                                )
                            )
                        }
                    }
                    is BookingMap.LocationEvent.ClearLocationSelection -> Update(state, emptySet())
                }
            }

            is BookingAboutLocation.Msg.OnChooseConfirmed -> Update(
                state,
                effects = setOf(
                    ExitEffect<BookingAboutLocation.Deps, BookingAboutLocation.Msg> { DepsFieldSelector.INSTANCE(it) as app.navigation2.AppRouter },
                    NotifyParentEffect(
                        BookingAboutLocation.Output.OnLocationSelected(state.shopInfo!!.shop)
                    )
                )
            )
        }
}
