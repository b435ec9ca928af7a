package com.privovik.features.permissions

import app.mvu.EffectSource
import app.mvu.EffektBuilder
import com.privovik.squire.screens.booking_flow_v3.booking.BookingFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Leaves the booking flow: its parent is told it was dismissed, then [onDone] runs. */
class Finish(private val onDone: () -> Unit) : EffectSource<BookingFlow.Deps, BookingFlow.Msg> {
    override val effect: suspend CoroutineScope.(BookingFlow.Deps) -> Flow<BookingFlow.Msg>?
        get() = EffektBuilder(Dispatchers.Main).idle<BookingFlow.Deps, BookingFlow.Msg> { deps ->
            deps.parentListener.onOutcome(BookingFlow.Outcome.Cancelled)
            onDone()
        }.effect
}
