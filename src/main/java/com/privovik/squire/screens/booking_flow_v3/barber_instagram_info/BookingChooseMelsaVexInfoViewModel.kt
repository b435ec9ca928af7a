package com.privovik.squire.screens.booking_flow_v3.barber_instagram_info

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.StateViewModel
import com.privovik.mvu.v2.Upd
import javax.inject.Inject

/**
 * Starts from the barber in the sheet's arguments.
 */
class BookingChooseMelsaVexInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    deps: BookingChooseMelsaVexInfo.Deps,
) : StateViewModel<BookingChooseMelsaVexInfo.State, BookingChooseMelsaVexInfo.Msg, BookingChooseMelsaVexInfo.Deps>(
    Upd(BookingChooseMelsaVexInfo.State(deps.args.barber), emptySet()),
    BookingChooseMelsaVexInfo::restore,
    BookingChooseMelsaVexInfo::update,
    deps,
    savedStateHandle,
)
