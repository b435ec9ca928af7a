/*
 * Keeps the state of the map location-info sheet and changes it in a pure update function that
 * returns the new state together with effects to run. It starts without shop info and subscribes
 * to incoming inputs and to user location updates. The second lambda pairs a given state with
 * those same two subscriptions. Inputs set or clear the shop, location messages store the user's
 * position for the distance text, and confirming emits the chosen shop as an output.
 */
package com.privovik.squire.screens.booking_flow_v3.choose_location.map.location_info

import androidx.lifecycle.SavedStateHandle
import app.booking.sheet.SendOutputEffect
import app.booking.sheet.SubscribeToInputsEffect
import app.booking.sheet.SubscribeToUserLocationUpdatesEffect

import com.privovik.common.utils.AssertionException
import com.privovik.mvu.v2.Upd
import com.privovik.squire.screens.booking_flow_v3.choose_location.about.BookingAboutLocation

import app.mvu.withEffects

import logging.AppLogger

import app.viewmodel.StateViewModel

import javax.inject.Inject

class BookingMapLocationInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingMapLocationInfo.Deps,
) : StateViewModel<BookingMapLocationInfo.State, BookingMapLocationInfo.Msg, BookingMapLocationInfo.Deps>(
    Upd(
        BookingMapLocationInfo.State(false, null, null),
        setOf(
            SubscribeToInputsEffect,
            SubscribeToUserLocationUpdatesEffect
        )
    ),
    { state ->
        state.withEffects(
            setOf(
                SubscribeToInputsEffect,
                SubscribeToUserLocationUpdatesEffect
            )
        )
    },
    { msg, state ->

        when (msg) {
            is BookingMapLocationInfo.Msg.InputReceived -> {

                when (val input = msg.input) {

                    is BookingMapLocationInfo.Input.ChangeShop -> {
                        // Builds display info from the input shop using the current isFlagship
                        // value. No message handled here changes that flag.
                        Upd(
                            state.copy(
                                shopInfo = BookingAboutLocation.createShopInfo(
                                    input.shop,
                                    state.isFlagship
                                )
                            ),
                            emptySet()
                        )
                    }

                    is BookingMapLocationInfo.Input.Cleared -> {
                        Upd(
                            state.copy(
                                shopInfo = null
                            ),
                            emptySet()
                        )
                    }
                }
            }

            is BookingMapLocationInfo.Msg.OnChooseConfirmed -> {

                // Confirming is only valid while a shop is shown.
                val shopInfo = state.shopInfo

                if (shopInfo == null) {
                    // When there is no shop, the state is left unchanged and no output is sent;
                    // only the assertion is logged.
                    AppLogger.error(AssertionException("Failed requirement"))

                    Upd(state, emptySet())
                } else {
                    // Only the underlying shop is sent out, not the display info built from it.
                    Upd(
                        state,
                        setOf(
                            SendOutputEffect(
                                BookingMapLocationInfo.Output.OnLocationSelected(shopInfo.shop)
                            )
                        )
                    )
                }
            }

            is BookingMapLocationInfo.Msg.UserLocationChanged -> {
                // Storing the location makes the fragment recompute the distance on the next
                // render.
                Upd(
                    state.copy(
                        currentUserLocation = msg.location
                    ),
                    emptySet()
                )
            }
        }
    },
    deps,
    savedStateHandle
)
