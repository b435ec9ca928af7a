/*
 * Hosts the thank-you screen in a StateViewModel, giving it init with the injected args, restore
 * for a saved State, update, the deps and the SavedStateHandle.
 */
package com.privovik.squire.screens.booking_flow_v3.thank_you

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import app.viewmodel.StateViewModel

class BookingThankYouViewModel @Inject constructor(savedStateHandle: SavedStateHandle, deps: BookingThankYou.Deps) :
  StateViewModel<BookingThankYou.State, BookingThankYou.Msg, BookingThankYou.Deps>(
    BookingThankYou.init(deps.bookingThankYouArgs),
    { BookingThankYou.restore(it) },
    BookingThankYou::update,
    deps,
    savedStateHandle
  )
