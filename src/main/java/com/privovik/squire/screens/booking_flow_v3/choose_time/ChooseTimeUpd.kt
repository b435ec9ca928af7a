package com.privovik.squire.screens.booking_flow_v3.choose_time

import app.mvu.Update

/** An update of the choose-time flow. */
typealias ChooseTimeUpd<State> = Update<State, BookingChooseTimeFlow.Msg, BookingChooseTimeFlow.Deps>
